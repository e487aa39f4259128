/*
 * Parses LRC lyric text into LrcMusic entries of start time in milliseconds plus line text, read
 * either from a UTF-8 stream or from a ready list of lines. Both redLrc forms split each line at
 * its bracketed time and hand the time to lrcData; entries keep input order, and unreadable lines
 * are dropped rather than ending the parse.
 */
package com.zaldalor.muyu.util;

import android.text.TextUtils;

import com.zaldalor.muyu.model.LrcMusic;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class LrcUtil {

    /***
     * 解析
     * @param time 格式 01:53.15
     * @return long
     */
    public static long lrcData(String time) {
        // Needs at least three numeric parts; fewer throws ArrayIndexOutOfBoundsException and
        // non-digits throw NumberFormatException. The fraction is read as hundredths. Example:
        // "01:53.15" gives (1*60+53)*1000 + 15*10 = 113150 ms.
        String replace = time.replace(":", "#").replace(".", "#");
        String[] s = replace.split("#");
        int minute = Integer.parseInt(s[0]);
        int second = Integer.parseInt(s[1]);
        int hundredth = Integer.parseInt(s[2]);

        // Minutes are not limited to 59, so "75:00.00" gives 4500000 ms.
        return (minute * 60 + second) * 1000 + hundredth * 10;
    }


    /***
     * 解析
     */
    public static ArrayList<LrcMusic> redLrc(InputStream inputStream) {
        ArrayList<LrcMusic> arrayList = new ArrayList<>();
        try {
            String s = "";
            // The encoding is fixed at UTF-8, whatever the source uses.
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "utf-8");
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

            while ((s = bufferedReader.readLine()) != null) {
                if (!TextUtils.isEmpty(s)) {
                    // Removing "[" and splitting on "]" turns "[01:53.15]Hello" into {"01:53.15",
                    // "Hello"}; a time with no text, like "[00:10.00]", splits to one part because
                    // trailing empty strings are dropped, so it is skipped.
                    String str[] = s.replace("[", "").split("]");
                    if (str.length > 1) {
                        String lrcTime = str[0];
                        String lrcWord = str[1];
                        // A line whose time lrcData can't read is skipped; the lines after it are
                        // still read.
                        try {
                            arrayList.add(new LrcMusic(lrcData(lrcTime), lrcWord));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            // An I/O error ends reading but keeps the entries already parsed; the returned list is
            // never null.
            e.printStackTrace();
        }
        return arrayList;
    }

    public static ArrayList<LrcMusic> redLrc(List<String> lineList){
        ArrayList<LrcMusic> arrayList = new ArrayList<>();
        // A null list throws inside this try and yields an empty result.
        try {
            // Same line rules as the stream version; a malformed line is skipped.
            for (String line:lineList){
                if (!TextUtils.isEmpty(line)) {
                    String str[] = line.replace("[", "").split("]");
                    if (str.length > 1) {
                        String lrcTime = str[0];
                        String lrcWord = str[1];
                        try {
                            arrayList.add(new LrcMusic(lrcData(lrcTime), lrcWord));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayList;
    }

}

/*
 * Static helpers that build text by concatenation or StringBuilder appends, set a TextView
 * background from a drawable id, and log through Android's Log or TbsLog. Helpers that take a
 * builder append to it and return its full contents, so the caller's builder keeps the added text.
 * Null values are concatenated as "null".
 */
package app.text;

import android.net.Uri;
import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.smtt.utils.TbsLog;
import com.umeng.commonsdk.debug.UMLogUtils;
import com.zaldalor.muyu.ui.AddPlanActivity;
import com.zaldalor.muyu.ui.fragment.PlanFragment;

import org.xmlpull.v1.XmlPullParser;

public class AppUtils {
    /**
     * At fraction 0 the result is startScale, and at 1 it is startValue - endValue + startScale.
     * For example, (10, 4, 0.5, 1) gives (10 - 4) * 0.5 + 1 = 4.
     */
    public static float interpolate(float startValue, float endValue, float fraction, float startScale) {
        return (startValue - endValue) * fraction + startScale;
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder builder) {
        // The adapter, layout manager and context are written as their toString forms, and a
        // missing adapter or layout manager is written as "null".
        builder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return builder.toString();
    }

    public static String appendIntAndString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendTwoStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder newBuilder(String first) {
        return new StringBuilder().append(first);
    }

    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder builderOf(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    public static void setTextAndActivityBackground(AddPlanActivity activity, int drawableId, TextView textView) {
        // Only the activity's Resources are used; getDrawable(int) resolves the drawable without a
        // theme.
        textView.setBackground(activity.getResources().getDrawable(drawableId));
    }

    public static void setFragmentBackground(PlanFragment fragment, int drawableId, TextView textView) {
        textView.setBackground(fragment.getResources().getDrawable(drawableId));
    }

    /**
     * ("failed: ", e, "Net") logs "failed: " plus e.toString() under the tag "Net".
     */
    public static void logError(String prefix, Exception exception, String tag) {
        Log.e(tag, prefix + exception);
    }

    /**
     * Same as logError, but it accepts any Throwable, including errors.
     */
    public static void logThrowable(String prefix, Throwable throwable, String tag) {
        Log.e(tag, prefix + throwable);
    }

    /**
     * The simple name is written twice, around middle: (String.class, builder, " vs ", ".")
     * appends "String vs String.".
     */
    public static String appendClassNames(Class clazz, StringBuilder builder, String middle, String suffix) {
        builder.append(clazz.getSimpleName());
        builder.append(middle);
        builder.append(clazz.getSimpleName());
        builder.append(suffix);
        return builder.toString();
    }

    public static void logBoolean(String prefix, boolean bool, String tag) {
        // Logs at info level through TbsLog; ("loaded: ", true, tag) logs "loaded: true".
        TbsLog.i(tag, prefix + bool);
    }

    /**
     * The getmsg overloads only concatenate their arguments in order; getmsg("id=", 7) returns
     * "id=7".
     */
    public static String getmsg(String prefix, int value) {
        return prefix + value;
    }

    public static String concatLong(String prefix, long value) {
        return prefix + value;
    }

    public static String getmsg(String prefix, Uri uri) {
        return prefix + uri;
    }

    public static String getmsg(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String getmsg(String prefix, String suffix) {
        return prefix + suffix;
    }

    public static String getmsg(String prefix, String middle, String suffix) {
        return prefix + middle + suffix;
    }

    public static String appendUrl(String path, StringBuilder builder) {
        builder.append(UMLogUtils.makeUrl(path));
        return builder.toString();
    }
}

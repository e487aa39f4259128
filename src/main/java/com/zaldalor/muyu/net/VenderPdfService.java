/*
 * A Retrofit interface for a document conversion service. Each method maps to one HTTP endpoint,
 * Retrofit builds the request from the annotations, and the parsed reply comes back wrapped in
 * d_2. getPdfToken is the only method that takes an email and password, and it returns a
 * PdfTokenModel. The other methods, apart from two multipart overloads of Pdf2Word, take a token
 * string that Retrofit sends as the Authorization header.
 */
package com.zaldalor.muyu.net;

import com.zaldalor.muyu.model.PdfStateModel;
import com.zaldalor.muyu.model.PdfTokenModel;
import com.zaldalor.muyu.model.ResponsePdfModel;

import f.a.d_2;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import java.util.Map;

public interface VenderPdfService {

    /**
     * The email, password and expiry are all sent as query parameters, so this POST carries no
     * body.
     */
    @POST("/auth/login")
    d_2<PdfTokenModel> getPdfToken(@Query("email") String email, @Query("password") String pwd, @Query("exptime") int exp);
    /**
     * Retrofit sends a RequestBody argument as it is, so the caller picks its content type and
     * bytes.
     */
    @POST("/upload")
    d_2<ResponsePdfModel> upload(@Header("Authorization") String token, @Body RequestBody requestBody);

    /**
     * Besides the token header, three query values are sent, the last under the name "_". The
     * reply is parsed into PdfStateModel rather than ResponsePdfModel.
     */
    @GET("/pollings")
    d_2<PdfStateModel> getChangeResult(@Header("Authorization") String token,
                                         @Query("file_key") String key,
                                         @Query("handle_type") String type,
                                         @Query("_") String time);

    /**
     * This multipart overload sends no Authorization header. Each map entry becomes a part named
     * by its key, next to the file part.
     */
    @POST("/doc/pdf2word")
    @Multipart
    d_2<ResponsePdfModel> Pdf2Word(@PartMap Map<String, RequestBody> param, @Part MultipartBody.Part file);

    /**
     * This overload posts to the same endpoint, but all non-file fields travel as one part named
     * "body" beside the file.
     */
    @POST("/doc/pdf2word")
    @Multipart
    d_2<ResponsePdfModel> Pdf2Word(@Part("body") RequestBody body, @Part MultipartBody.Part file);

    /**
     * This and the endpoints below share one shape: a token header, a body the caller builds, and
     * a reply parsed as ResponsePdfModel.
     */
    @POST("/pdf/compress")
    d_2<ResponsePdfModel> PdfZip(@Header("Authorization") String token, @Body RequestBody body);

    @POST("/doc/pdf2html")
    d_2<ResponsePdfModel> Pdf2Html(@Header("Authorization") String token, @Body RequestBody body);

    @POST("/ebook/eb2txt")
    d_2<ResponsePdfModel> Pdf2Txt(@Header("Authorization") String token, @Body RequestBody body);

    @POST("/doc/img2pdf")
    d_2<ResponsePdfModel> Img2Pdf(@Header("Authorization") String token, @Body RequestBody body);

    @POST("/doc/word2pdf")
    d_2<ResponsePdfModel> Word2Pdf(@Header("Authorization") String token, @Body RequestBody body);

    @POST("/doc/excel2pdf")
    d_2<ResponsePdfModel> Excel2Pdf(@Header("Authorization") String token, @Body RequestBody body);

    @POST("/doc/ppt2pdf")
    d_2<ResponsePdfModel> Ppt2Pdf(@Header("Authorization") String token, @Body RequestBody body);

    @POST("/doc/pdf2img")
    d_2<ResponsePdfModel> Pdf2Img(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * The third Pdf2Word overload sends a token header and a plain body with no multipart
     * encoding. Its parameter types differ from the other two, so Java overload resolution keeps
     * them apart.
     */
    @POST("/doc/pdf2word")
    d_2<ResponsePdfModel> Pdf2Word(@Header("Authorization") String token, @Body RequestBody body);

    @POST("/doc/file2excel")
    d_2<ResponsePdfModel> Pdf2Excel(@Header("Authorization") String token, @Body RequestBody body);

    @POST("/doc/file2ppt")
    d_2<ResponsePdfModel> Pdf2Ppt(@Header("Authorization") String token, @Body RequestBody body);

}

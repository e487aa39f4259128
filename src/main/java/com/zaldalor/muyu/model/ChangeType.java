/*
 * Enumerates the document conversion and PDF tools as thirteen constants, from Pdf2Word to PdfAdd.
 */
package com.zaldalor.muyu.model;

/*
* 功能转换
* */
public enum ChangeType {
    Pdf2Word,
    Pdf2Img,
    Pdf2Excel,
    Pdf2Ppt,
    Pdf2Txt,
    Pdf2Html,
    Word2Pdf,
    Img2Pdf,
    Excel2Pdf,
    Ppt2Pdf,

    PdfView,
    //压缩PDF
    PdfZip,
    //合并PDF
    PdfAdd,

}

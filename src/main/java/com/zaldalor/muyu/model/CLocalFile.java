package com.zaldalor.muyu.model;

/**
 * Plain record of a local file. size and ctime are longs.
 */
public class CLocalFile {
    public String id;//唯一id
    public String name;//文件全称
    public String path;//文件路径
    public long size;//文件大小
    public long ctime;//文件创建时间

}

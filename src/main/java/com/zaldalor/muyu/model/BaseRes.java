package com.zaldalor.muyu.model;

/**
 * The same envelope as BaseModel (code, msg) under the name the list responses extend.
 */
public class BaseRes extends BaseModel {
}

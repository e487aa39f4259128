/*
 * Generic mutable record for one home-page section: a type string, an untyped data payload, four
 * padding values and six extra slots (num1 to num3, string1 to string3). Every field is a
 * reference or boxed type, so each can be null, and the class only stores and returns values
 * without checking or converting them.
 */
package com.zaldalor.muyu.ui.dto.home;

public final class BaseHomeDto {
    private String type; // 类型
    /**
     * Held as Object, so any payload fits and readers cast it themselves; a mismatched cast fails
     * with ClassCastException at the reader, not here.
     */
    private Object data; // 数据
    private Integer paddingLeft;// 间距
    private Integer paddingTop;// 间距
    private Integer paddingRight;// 间距
    private Integer paddingBottom;// 间距
    private Integer num1;// 数值
    private Integer num2;// 数值
    private Integer num3;// 数值
    private String string1;// 字符串
    /**
     * string2 and string3 hold Integer values while string1 holds a String; their getters and
     * setters use Integer as well.
     */
    private Integer string2;
    private Integer string3;

    /**
     * Passes twelve nulls, leaving every field unset.
     */
    public BaseHomeDto() {
        this(null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Arguments are positional in field order, padding as left, top, right, bottom; for example
     * new BaseHomeDto("x", null, 8, 4, 8, 4, ...) gives left and right 8 and top and bottom 4, and
     * swapping two Integer arguments still compiles but misplaces the values.
     */
    public BaseHomeDto(
            String type,
            Object data,
            Integer paddingLeft,
            Integer paddingTop,
            Integer paddingRight,
            Integer paddingBottom,
            Integer num1,
            Integer num2,
            Integer num3,
            String string1,
            Integer string2,
            Integer string3) {
        this.type = type;
        this.data = data;
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
        this.num1 = num1;
        this.num2 = num2;
        this.num3 = num3;
        this.string1 = string1;
        this.string2 = string2;
        this.string3 = string3;
    }

    public final Object getData() {
        return this.data;
    }

    public final Integer getNum1() {
        return this.num1;
    }

    public final Integer getNum2() {
        return this.num2;
    }

    public final Integer getNum3() {
        return this.num3;
    }

    public final Integer getPaddingBottom() {
        return this.paddingBottom;
    }

    public final Integer getPaddingLeft() {
        return this.paddingLeft;
    }

    public final Integer getPaddingRight() {
        return this.paddingRight;
    }

    public final Integer getPaddingTop() {
        return this.paddingTop;
    }

    public final String getString1() {
        return this.string1;
    }

    public final Integer getString2() {
        return this.string2;
    }

    public final Integer getString3() {
        return this.string3;
    }

    public final String getType() {
        return this.type;
    }

    public final void setData(Object obj) {
        this.data = obj;
    }

    public final void setNum1(Integer num) {
        this.num1 = num;
    }

    public final void setNum2(Integer num) {
        this.num2 = num;
    }

    public final void setNum3(Integer num) {
        this.num3 = num;
    }

    public final void setPaddingBottom(Integer num) {
        this.paddingBottom = num;
    }

    public final void setPaddingLeft(Integer num) {
        this.paddingLeft = num;
    }

    public final void setPaddingRight(Integer num) {
        this.paddingRight = num;
    }

    public final void setPaddingTop(Integer num) {
        this.paddingTop = num;
    }

    public final void setString1(String str) {
        this.string1 = str;
    }

    public final void setString2(Integer num) {
        this.string2 = num;
    }

    public final void setString3(Integer num) {
        this.string3 = num;
    }

    public final void setType(String str) {
        this.type = str;
    }
}

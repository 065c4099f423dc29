/*
 * WeChat pay order fields named as the JSON keys; the Java keyword package is read through
 * packageValue.
 */
package com.obrora.flutterpayinapp;

import com.alibaba.fastjson.annotation.JSONField;

public class WxPayRes {
    public String appid;
    public String partnerid;
    public String prepayid;
    @JSONField(name = "package")
    public String packageValue;
    public String noncestr;
    public String timestamp;
    public String sign;
}

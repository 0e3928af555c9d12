/*
 * Encrypts request JSON with AES in CBC mode with PKCS5 padding, using a fixed key and IV, and
 * Base64-encodes the result without line breaks into a map under "data". decrypt reverses this for
 * a response string after stripping its first and last characters. Both methods build a new Cipher
 * per call and return null on any failure.
 */
package com.dorremex.fule.util;

import android.util.Base64;

import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Sign 工具类
 */

public final class SignUtils {

    //密钥
    private static final byte[] KEY = "AES_KEY_16_BYTES".getBytes();

    //向量
    private static final byte[] IV = "AES_IV_16_BYTES_".getBytes();

    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6',
            '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * 请求参数加密
     *
     * @param json 请求参数转成json字符串
     * @return 以 "data" 为键存放加密结果的 map，加密失败时为 null
     */
    public static Map<String, String> sign(String json) {
        LogUtil.log("请求参数:" + json); //打印请求参数json字符串
        Map<String, String> map = new HashMap<>();
        // getBytes() uses the platform default charset, and decrypt's new String does the same, so
        // both ends rely on the same charset.
        byte[] text = json.getBytes();
        SecretKeySpec key = new SecretKeySpec(KEY, "AES");
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding"); //创建密码器
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(IV)); //加密模式,并加载密钥key
            byte[] result = cipher.doFinal(text); //加密
            String value = new String(Base64.encode(result, Base64.NO_WRAP));//Base64编码
            LogUtil.log("加密后字符串:" + value); //打印加密后字符串
            map.put("data", value); //放入map
        } catch (Exception e) {
            e.printStackTrace();
            // Callers get null rather than an empty map when encryption fails and must check
            // before use.
            map = null;
        }
        return map;
    }

    /**
     * 解密
     *
     * @param str 首尾各带一个多余字符的 Base64 密文
     * @return 解密后的字符串，失败时为 null
     */
    public static String decrypt(String str) {
        // For a string of length n this keeps indexes 1 to n-2; a string shorter than 2 characters
        // throws StringIndexOutOfBoundsException here, and bad Base64 throws on the next line,
        // both before the try.
        str = str.substring(1, str.length() - 1); //去掉首尾字符
        byte[] src = Base64.decode(str.getBytes(), Base64.NO_WRAP); //Base64解码,要进行AES解密的字节数组
        SecretKeySpec key = new SecretKeySpec(KEY, "AES");
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(IV)); //解密模式,加入密钥
            byte[] result = cipher.doFinal(src);
            return new String(result);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.log(e.toString());
            return null;
        }
    }
}

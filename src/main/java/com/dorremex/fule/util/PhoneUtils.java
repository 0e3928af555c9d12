/*
 * Checks whether a string is an 11-digit mobile number starting with 1, and whether two strings
 * are similar, first by exact match and then by comparing their toneless pinyin syllable by
 * syllable. Also holds an audio file path under external storage.
 */
package com.dorremex.fule.util;

import android.os.Environment;
import android.text.TextUtils;

import com.github.stuxuhai.jpinyin.PinyinException;
import com.github.stuxuhai.jpinyin.PinyinFormat;
import com.github.stuxuhai.jpinyin.PinyinHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PhoneUtils {
	public static boolean isMobileNumber(String phoneNumber) {
		if (TextUtils.isEmpty(phoneNumber)) {
			return false;
		}
		// matches() anchors the whole string: a leading 1, a second digit from 3, 4, 5, 7 or 8,
		// then nine digits, so 13812345678 passes while 12812345678 or a 12-digit string fails.
		return phoneNumber.matches("[1][34578]\\d{9}");
	}
	
	/**
	 * Built once when the class loads, by appending the fixed relative path to the external
	 * storage directory.
	 */
	public static final String AUDIO_PATH = Environment.getExternalStorageDirectory()
			+ "/tqb/iat.wav";
	
	/** 
     * 判断两个字符串的是否相似,前提是他们长度相等 
     *  
     * @param str1 参照字符串
     * @param str2 待比较字符串，会先去掉特殊字符和空格
     * @return 是否相似
     */  
    public static boolean isSimilar(String str1,String str2)  
    {  
  
        //正则表达式，过滤掉特殊字符
        String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……& ;*（）——+|{}【】‘；：”“’。，、？|-]";
        // Only str2 is cleaned, first of the listed special characters and then of plain spaces;
        // str1 is compared as given.
        Pattern p   = Pattern.compile(regEx);  
        Matcher m   = p.matcher(str2);  
        str2=m.replaceAll("").replaceAll(" ", "");
  
        // Lengths are compared after cleaning, so "你好!" against "你好" both have length 2 and go on
        // to the pinyin check.
        if (str1.length() != str2.length())  
        {  
            return false;  
        }  
        else  
        {  
            if (str1.equals(str2))  
            {  
                return true;  
            }  
            else  
            {  
                try {  
                    String pinyin1 = PinyinHelper.convertToPinyinString(str1, ";",  
                            PinyinFormat.WITHOUT_TONE);  
                    String pinyin2 = PinyinHelper.convertToPinyinString(str2, ";",  
                    		PinyinFormat.WITHOUT_TONE);  
                    if (pinyin1.equals(pinyin2)){  
                        return true;  
                    }else {  

                    	String[] pinyins1 = pinyin1.split(";");  
                    	String[] pinyins2 = pinyin2.split(";");  
                    	int weight = 0;  
                    	// 拼音相同权重为1，总权重为拼音数量  
                    	for (int i = 0; i < pinyins2.length; i++) {  
                    		if (pinyins1[i].equalsIgnoreCase(pinyins2[i])) {  
                    			weight++;  
                    		}  
                    	}  
                    	// Integer math: with 4 syllables, 3 matches give 300/4 = 75, which passes,
                    	// while 2 matches give 50, which fails.
                    	if (weight * 100 / pinyins2.length >= 75) {  
                    		return true;  
                    	} 
                    }  
                } catch (PinyinException e) {  
                    // A conversion failure is only printed and falls through to return false.
                    e.printStackTrace();  
                }  
            }  
        }  
        return false;  
    }
}

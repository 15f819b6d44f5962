/*
 * Snapshot of the system locale for reporting. On API 24 (N) and above, each private getter reads
 * the first entry of LocaleList.getDefault(); below that it reads Locale.getDefault(). All five
 * getters follow this pattern and differ only in the value they return. The constructor also fills
 * langMap with fixed keys mapped to the language codes of four Java Locale constants, so callers
 * can compare lang against them.
 */
package app.bridge.model;

import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import core.util.PhoneUtils;

/**
 * 安卓系统所使用的语言
 */
public class LocaleInfo
{
    /**
     * 系统语言
     */
    @SerializedName("lang")
    public String lang;
    /**
     * 默认 Locale 的语言标签
     */
    @SerializedName("langTag")
    public String langTag;

    /**
     * 默认 Locale 的语言显示值
     */
    @SerializedName("displayLang")
    public String displayLang;
    /**
     * 默认 Locale 的国家显示值
     */
    @SerializedName("displayCountry")
    public String displayCountry;

    /**
     * Android系统的国家ISO-3166开头两个字母
     */
    @SerializedName("country")
    public String country;
    /**
     * Android系统的国家ISO-3166三个字母代码
     */
    @SerializedName("ISO3Country")
    public String ISO3Country;

    /**
     * 常用语言的映射
     */
    @SerializedName("langMap")
    public Map<String, String> langMap = new HashMap<>();

    public LocaleInfo(Context context)
    {
        // lang comes from PhoneUtils, while the other fields read the default locale directly, so
        // the two sources can disagree.
        lang = PhoneUtils.getLanguage(context);
        langTag = getLanguageTag();

        displayLang = getDisplayLanguage();
        displayCountry = getDisplayCountry();

        ISO3Country = getISO3Country();
        country = getCountry();

        // The values are bare language codes: JAPANESE gives ja, ENGLISH gives en, and both
        // Chinese keys give zh.
        langMap.put("JAPANESE", Locale.JAPANESE.getLanguage());
        langMap.put("SIMPLIFIED_CHINESE", Locale.SIMPLIFIED_CHINESE.getLanguage());
        langMap.put("TRADITIONAL_CHINESE", Locale.TRADITIONAL_CHINESE.getLanguage());
        langMap.put("ENGLISH", Locale.ENGLISH.getLanguage());
    }

    private String getCountry()
    {
        // The first entry of the default LocaleList is the top locale in the user's preference
        // list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            return LocaleList.getDefault().get(0).getCountry();
        }
        else
        {
            // Before N, only the single default Locale is available.
            return Locale.getDefault().getCountry();
        }
    }

    private String getDisplayCountry()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            return LocaleList.getDefault().get(0).getDisplayCountry();
        }
        else
        {
            return Locale.getDefault().getDisplayCountry();
        }
    }

    private String getDisplayLanguage()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            return LocaleList.getDefault().get(0).getDisplayLanguage();
        }
        else
        {
            return Locale.getDefault().getDisplayLanguage();
        }
    }

    private String getISO3Country()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            // getISO3Country throws MissingResourceException when no three-letter code exists. It
            // is not caught here, so it escapes the constructor.
            return LocaleList.getDefault().get(0).getISO3Country();
        }
        else
        {
            return Locale.getDefault().getISO3Country();
        }
    }

    private String getLanguageTag()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            // toLanguageTag returns the BCP 47 form; for example, a Simplified Chinese locale for
            // China gives zh-CN.
            return LocaleList.getDefault().get(0).toLanguageTag();
        }
        else
        {
            return Locale.getDefault().toLanguageTag();
        }
    }
}

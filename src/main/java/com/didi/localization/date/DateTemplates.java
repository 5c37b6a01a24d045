/*
 * Picks a date or time pattern string for a locale tag. Each nested template class passes its five
 * candidate patterns (Chinese, US English, Spanish, Brazilian Portuguese, Japanese) to the shared
 * selectByLocale, which returns the one matching the tag. No state is held, so provideFormat can
 * be called in any order.
 */
package com.didi.localization.date;

public class DateTemplates {
    /**
     *  HH:mm
     */
    public static class DateTemplate1 {
        public String provideFormat(String locale) {
            // Only zh-CN and ja-JP get a 24-hour clock; every other tag, including unknown ones,
            // gets 12-hour with an AM/PM marker.
            return selectByLocale(locale, "HH:mm", "hh:mm a", "hh:mm a", "hh:mm a", "HH:mm");
        }
    }

    /**
     * HH:mm
     */
    @Deprecated
    public static class DateTemplate2 {
        public String provideFormat(String locale) {
            // Unlike DateTemplate1, only en-US and unknown tags get the 12-hour form here.
            return selectByLocale(locale, "HH:mm", "hh:mm a", "HH:mm", "HH:mm", "HH:mm");
        }
    }

    /**
     * MM-dd
     */
    public static class DateTemplate3 {
        public String provideFormat(String locale) {
            // Month comes before day for zh-CN and en-US; the Spanish and pt-BR tags get day
            // first, and ja-JP uses month and day markers in CJK characters.
            return selectByLocale(locale, "MM-dd", "MM-dd", "dd-MM", "dd-MM", "MM月dd日");
        }
    }

    /**
     * MM.dd
     */
    public static class DateTemplate4 {
        public String provideFormat(String locale) {
            // Despite the class comment, zh-CN gets the CJK-marker form rather than dots.
            return selectByLocale(locale, "MM月dd日", "MM.dd", "dd.MM", "dd.MM", "MM月dd日");
        }
    }

    /**
     * MM-dd HH:mm
     */
    public static class DateTemplate5 {
        public String provideFormat(String locale) {
            return selectByLocale(locale, "MM-dd HH:mm", "MM-dd hh:mm a", "dd-MM hh:mm a", "dd-MM hh:mm a", "MM月dd日 HH:mm");
        }
    }

    /**
     * yyyy年MM月dd日 HH:mm	MMM dd,yyyy,hh:mm a	MMMMM dd,yyyy,hh:mm a	MMMMM dd,yyyy,hh:mm a	yyyy/MM/dd HH:mm
     */
    @Deprecated
    public static class DateTemplate6 {
        public String provideFormat(String locale) {
            return selectByLocale(locale, "yyyy年MM月dd日 HH:mm", "MMM dd,yyyy,hh:mm a", "MMMMM dd,yyyy,hh:mm a", "MMMMM dd,yyyy,hh:mm a", "yyyy/MM/dd HH:mm");
        }
    }

    /**
     * yyyy-MM-dd HH:mm	MM-dd-yyyy hh:mm a	dd-MM-yyyy hh:mm a	dd-MM-yyyy hh:mm a	yyyy/MM/dd HH:mm
     */
    public static class DateTemplate7 {
        public String provideFormat(String locale) {
            return selectByLocale(locale, "yyyy-MM-dd HH:mm", "MM-dd-yyyy hh:mm a", "dd-MM-yyyy hh:mm a", "dd-MM-yyyy hh:mm a", "yyyy/MM/dd HH:mm");
        }
    }

    /**
     * yyyy年MM月dd日	MM-dd yyyy	dd-MM yyyy	dd-MM yyyy	yyyy/MM/dd
     */
    public static class DateTemplate8 {
        public String provideFormat(String locale) {
            return selectByLocale(locale, "yyyy年MM月dd日", "MM-dd yyyy", "dd-MM yyyy", "dd-MM yyyy", "yyyy/MM/dd");
        }
    }

    /**
     * yyyy年MM月dd日 HH:mm	MM-dd-yyyy hh:mm a	dd-MM-yyyy hh:mm a	dd-MM-yyyy hh:mm a	yyyy/MM/dd HH:mm
     */
    public static class DateTemplate9 {
        public String provideFormat(String locale) {
            return selectByLocale(locale, "yyyy年MM月dd日 HH:mm", "MM-dd-yyyy hh:mm a", "dd-MM-yyyy hh:mm a", "dd-MM-yyyy hh:mm a", "yyyy/MM/dd HH:mm");
        }
    }

    /**
     * yyyy年MM月dd日	MM-dd-yyyy	dd-MM-yyyy	dd-MM-yyyy	yyyy/MM/dd
     */
    public static class DateTemplate10 {
        public String provideFormat(String locale) {
            return selectByLocale(locale, "yyyy年MM月dd日", "MM-dd-yyyy", "dd-MM-yyyy", "dd-MM-yyyy", "yyyy/MM/dd");
        }
    }

    /**
     * The match is exact and case-sensitive, so "es-CO" returns mx, while "en-GB" or "zh-cn" fall
     * to default and return en. A null locale throws NullPointerException, because a switch on a
     * null String does.
     */
    private static String selectByLocale(String locale, String cn, String en,  String mx, String br, String ja) {
        switch (locale) {
            case "zh-CN":
                return cn;
            case "en-US":
                return en;
            case "es-MX":
            case "es-419":
            case "es-CO":
                return mx;
            case "pt-BR":
                return br;
            case "ja-JP":
                return ja;
            default:
                return en;
        }
    }
}

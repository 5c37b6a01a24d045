/*
 * Holds the build flavor name and a JSON list of bundled map resource files as public string
 * constants. The list is an array of 24 objects. Each object names a sourceName, the localName it
 * is stored under, a version of 0 and a shouldUpdate flag. Nothing in this class parses the JSON,
 * so it is kept only as raw text, and every edit must leave it a valid JSON array. The class has
 * no methods or state, and both values are fixed when the class is built.
 */
package com.didi.map.outer.map;

import androidx.annotation.Keep;

/**
 * The androidx Keep annotation tells code shrinking to retain this class and its members even when
 * the shrinker can see no reference to them.
 */
@Keep
public final class ConfigConstant {
    /**
     * This is a compile-time String constant, so code that refers to it gets the value inlined and
     * must be rebuilt to see a change.
     */
    public static final String FLAVOR = "passenger";

    /**
     * Only rtt_config.json and map.pak have shouldUpdate false, and every other entry has true,
     * and every version is 0. Most localName values are the sourceName without its _driver suffix,
     * so p_ic_dk_1_2_driver.dcf becomes p_ic_dk_1_2.dcf. mpcf_passenger2018.dt maps to mpcf.dt and
     * is the only entry with an isDriver key, set to false. The mpcfpb, p_ic, p_ic_dk and p_ic_nv
     * names repeat as a set of four for the suffixes none, _1, _2 and _11, followed by four
     * mpcfpbv2 entries. The last object must keep no trailing comma.
     */
    public static final String CONFIGJSONSTR = "[{\n" +
            "  \"sourceName\": \"rtt_config.json\",\n" +
            "  \"localName\": \"rtt_config.json\",\n" +
            "  \"version\": 0,\n" +
            "  \"shouldUpdate\": false\n" +
            "},\n" +
            "  {\n" +
            "    \"sourceName\": \"sdk_config.json\",\n" +
            "    \"localName\": \"sdk_config.json\",\n" +
            "    \"version\": 0,\n" +
            "    \"shouldUpdate\": true\n" +
            "  },\n" +
            "  {\n" +
            "    \"sourceName\": \"map.pak\",\n" +
            "    \"localName\": \"map.pak\",\n" +
            "    \"version\": 0,\n" +
            "    \"shouldUpdate\": false\n" +
            "  },\n" +
            "  {\n" +
            "    \"sourceName\": \"mpcf_passenger2018.dt\",\n" +
            "    \"localName\": \"mpcf.dt\",\n" +
            "    \"version\": 0,\n" +
            "    \"shouldUpdate\": true,\n" +
            "    \"isDriver\": false\n" +
            "  },\n" +
            "  {\n" +
            "    \"sourceName\": \"mpcfpb_driver.dt\",\n" +
            "    \"localName\": \"mpcfpb.dt\",\n" +
            "    \"version\": 0,\n" +
            "    \"shouldUpdate\": true\n" +
            "  },\n" +
            "  {\n" +
            "    \"sourceName\": \"p_ic_1_driver.dcf\",\n" +
            "    \"localName\": \"p_ic_1.dcf\",\n" +
            "    \"version\": 0,\n" +
            "    \"shouldUpdate\": true\n" +
            "  },\n" +
            "  {\n" +
            "    \"sourceName\": \"p_ic_dk_1_driver.dcf\",\n" +
            "    \"localName\": \"p_ic_dk_1.dcf\",\n" +
            "    \"version\": 0,\n" +
            "    \"shouldUpdate\": true\n" +
            "  },\n" +
            "  {\n" +
            "    \"sourceName\": \"p_ic_nv_1_driver.dcf\",\n" +
            "    \"localName\": \"p_ic_nv_1.dcf\",\n" +
            "    \"version\": 0,\n" +
            "    \"shouldUpdate\": true\n" +
            "  },\n" +
            "\n" +
            "  {\n" +
            "    \"sourceName\": \"mpcfpb_1_driver.dt\",\n" +
            "    \"localName\": \"mpcfpb_1.dt\",\n" +
            "    \"version\": 0,\n" +
            "    \"shouldUpdate\": true\n" +
            "  },\n" +
            "  {\n" +
            "    \"sourceName\": \"p_ic_1_1_driver.dcf\",\n" +
            "    \"localName\": \"p_ic_1_1.dcf\",\n" +
            "    \"version\": 0,\n" +
            "    \"shouldUpdate\": true\n" +
            "  },\n" +
            "  {\n" +
            "    \"sourceName\": \"p_ic_dk_1_1_driver.dcf\",\n" +
            "    \"localName\": \"p_ic_dk_1_1.dcf\",\n" +
            "    \"version\": 0,\n" +
            "    \"shouldUpdate\": true\n" +
            "  },\n" +
            "  {\n" +
            "    \"sourceName\": \"p_ic_nv_1_1_driver.dcf\",\n" +
            "    \"localName\": \"p_ic_nv_1_1.dcf\",\n" +
            "    \"version\": 0,\n" +
            "    \"shouldUpdate\": true\n" +
            "  },\n" +
            "\n" +
            "  {\n" +
            "    \"sourceName\": \"mpcfpb_2_driver.dt\",\n" +
            "    \"localName\": \"mpcfpb_2.dt\",\n" +
            "    \"version\": 0,\n" +
            "    \"shouldUpdate\": true\n" +
            "  },\n" +
            "  {\n" +
            "    \"sourceName\": \"p_ic_1_2_driver.dcf\",\n" +
            "    \"localName\": \"p_ic_1_2.dcf\",\n" +
            "    \"version\": 0,\n" +
            "    \"shouldUpdate\": true\n" +
            "  },\n" +
            "  {\n" +
            "    \"sourceName\": \"p_ic_dk_1_2_driver.dcf\",\n" +
            "    \"localName\": \"p_ic_dk_1_2.dcf\",\n" +
            "    \"version\": 0,\n" +
            "    \"shouldUpdate\": true\n" +
            "  },\n" +
            "  {\n" +
            "    \"sourceName\": \"p_ic_nv_1_2_driver.dcf\",\n" +
            "    \"localName\": \"p_ic_nv_1_2.dcf\",\n" +
            "    \"version\": 0,\n" +
            "    \"shouldUpdate\": true\n" +
            "  },\n" +
            "\n" +
            "  {\n" +
            "    \"sourceName\": \"mpcfpb_11_driver.dt\",\n" +
            "    \"localName\": \"mpcfpb_11.dt\",\n" +
            "    \"version\": 0,\n" +
            "    \"shouldUpdate\": true\n" +
            "  },\n" +
            "  {\n" +
            "    \"sourceName\": \"p_ic_1_11_driver.dcf\",\n" +
            "    \"localName\": \"p_ic_1_11.dcf\",\n" +
            "    \"version\": 0,\n" +
            "    \"shouldUpdate\": true\n" +
            "  },\n" +
            "  {\n" +
            "    \"sourceName\": \"p_ic_dk_1_11_driver.dcf\",\n" +
            "    \"localName\": \"p_ic_dk_1_11.dcf\",\n" +
            "    \"version\": 0,\n" +
            "    \"shouldUpdate\": true\n" +
            "  },\n" +
            "  {\n" +
            "    \"sourceName\": \"p_ic_nv_1_11_driver.dcf\",\n" +
            "    \"localName\": \"p_ic_nv_1_11.dcf\",\n" +
            "    \"version\": 0,\n" +
            "    \"shouldUpdate\": true\n" +
            "  },\n" +
            "  {\n" +
            "    \"sourceName\": \"mpcfpbv2_11_driver.dt\",\n" +
            "    \"localName\": \"mpcfpbv2_11.dt\",\n" +
            "    \"version\": 0,\n" +
            "    \"shouldUpdate\": true\n" +
            "  },\n" +
            "  {\n" +
            "    \"sourceName\": \"mpcfpbv2_2_driver.dt\",\n" +
            "    \"localName\": \"mpcfpbv2_2.dt\",\n" +
            "    \"version\": 0,\n" +
            "    \"shouldUpdate\": true\n" +
            "  },\n" +
            "  {\n" +
            "    \"sourceName\": \"mpcfpbv2_1_driver.dt\",\n" +
            "    \"localName\": \"mpcfpbv2_1.dt\",\n" +
            "    \"version\": 0,\n" +
            "    \"shouldUpdate\": true\n" +
            "  },\n" +
            "  {\n" +
            "    \"sourceName\": \"mpcfpbv2_driver.dt\",\n" +
            "    \"localName\": \"mpcfpbv2.dt\",\n" +
            "    \"version\": 0,\n" +
            "    \"shouldUpdate\": true\n" +
            "  }\n" +
            "]";

}

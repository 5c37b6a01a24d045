/*
 * Holds only string constants for the SDK's resource file names and folder paths; the class is
 * final and has no methods, so it builds no paths itself. The values fall into three groups: icon
 * files, where a .png image and a .dcf file often share a base name; configuration files ending in
 * .dt; and folder paths. Many names exist in plain, _driver and _passenger forms of one base name,
 * so a caller must pick the form that matches its role. Folder values differ in whether they carry
 * leading and trailing slashes, and that decides how each can be joined with other segments.
 */
package com.didi.map.constant;

/**
 * Description: 地图文件相关文件名
 */
public final class FileNameConstant {
    /**
     * Has a trailing slash and no leading one, so a relative name can follow it directly; for
     * example ROOT_FOLDER + LOG_FOLDER gives "didi/log/".
     */
    public final static String ROOT_FOLDER = "didi/";

    // 定位标记图标路径
    public static final String MARKER_LOCATION_FILE = "map/mark_location_big.png";

    /**
     * Icon names come in pairs with one base name, one ending in .dcf and one in .png; the _nv and
     * _dk infixes mark separate sets, and each set again has plain and passenger forms.
     */
    public static final String POI_ICON_PACK = "p_ic.dcf";
    public static final String POI_ICON = "p_ic.png";
    public static final String POI_ICON_NAV_PACK = "p_ic_nv.dcf";
    public static final String POI_ICON_NAV = "p_ic_nv.png";
    public static final String POI_ICON_NAV_PASSENGER = "p_ic_nv.passenger.png";
    public static final String POI_ICON_DARK = "p_ic_dk.png";
    public static final String POI_ICON_DARK_PASSENGER = "p_ic_dk.passenger.png";
    public static final String POI_ICON_DARK_PACK = "p_ic_dk.dcf";
    public static final String POI_ICON_DARK_PACK_2018 = "p_ic_dk2018.dcf";
    public static final String POI_ICON_NAV_PACK_2018 = "p_ic_nv2018.dcf";
    public static final String POI_ICON_PASSENGER = "p_ic.passenger.png";
    public static final String POI_ICON_PASSENGER_SERVER = "p_ic.passenger.dcf";
    /**
     * The _1 sets put a number segment before the role suffix; plain, _passenger and _driver forms
     * of each follow.
     */
    public static final String POI_ICON_DRAK_ONE = "p_ic_dk_1.dcf";
    public static final String POI_ICON_NAV_ONE = "p_ic_nv_1.dcf";
    public static final String POI_ICON_ONE = "p_ic_1.dcf";
    public static final String POI_ICON_DRAK_ONE_PASSENGER = "p_ic_dk_1_passenger.dcf";
    public static final String POI_ICON_NAV_ONE_PASSENGER = "p_ic_nv_1_passenger.dcf";
    public static final String POI_ICON_ONE_PASSENGER = "p_ic_1_passenger.dcf";

    public static final String POI_ICON_DRAK_ONE_DRIVER = "p_ic_dk_1_driver.dcf";
    public static final String POI_ICON_NAV_ONE_DRIVER = "p_ic_nv_1_driver.dcf";
    public static final String POI_ICON_ONE_DRIVER = "p_ic_1_driver.dcf";

    /**
     * The 1_2, 1_1 and 1_11 groups each hold three files, plain, nv and dk, that differ only in
     * that middle number; the passenger groups below repeat the same layout.
     */
    public static final String P_IC_1_2_DRIVER = "p_ic_1_2_driver.dcf";
    public static final String P_IC_NV_1_2_DRIVER = "p_ic_nv_1_2_driver.dcf";
    public static final String P_IC_DK_1_2_DRIVER = "p_ic_dk_1_2_driver.dcf";

    public static final String P_IC_1_1_DRIVER = "p_ic_1_1_driver.dcf";
    public static final String P_IC_NV_1_1_DRIVER = "p_ic_nv_1_1_driver.dcf";
    public static final String P_IC_DK_1_1_DRIVER = "p_ic_dk_1_1_driver.dcf";

    public static final String P_IC_1_11_DRIVER = "p_ic_1_11_driver.dcf";
    public static final String P_IC_NV_1_11_DRIVER = "p_ic_nv_1_11_driver.dcf";
    public static final String P_IC_DK_1_11_DRIVER = "p_ic_dk_1_11_driver.dcf";

    public static final String P_IC_1_2_PASSENHER = "p_ic_1_2_passenger.dcf";
    public static final String P_IC_NV_1_2_PASSENGER = "p_ic_nv_1_2_passenger.dcf";
    public static final String P_IC_DK_1_2_PASSENGER = "p_ic_dk_1_2_passenger.dcf";

    public static final String P_IC_1_1_PASSENHER = "p_ic_1_1_passenger.dcf";
    public static final String P_IC_NV_1_1_PASSENGER = "p_ic_nv_1_1_passenger.dcf";
    public static final String P_IC_DK_1_1_PASSENGER = "p_ic_dk_1_1_passenger.dcf";

    public static final String P_IC_1_11_PASSENHER = "p_ic_1_11_passenger.dcf";
    public static final String P_IC_NV_1_11_PASSENGER = "p_ic_nv_1_11_passenger.dcf";
    public static final String P_IC_DK_1_11_PASSENGER = "p_ic_dk_1_11_passenger.dcf";


    /**
     * Each v2 driver .png has a .dcf with the same base name; the loc set below keeps those bases
     * but drops the _driver suffix.
     */
    public static final String POI_ICON_NVV_V2 = "p_ic_nvv2_driver.png";
    public static final String POI_CONFIG_ICON_NVV_V2 = "p_ic_nvv2_driver.dcf";
    public static final String POI_ICON_DKV_V2 = "p_ic_dkv2_driver.png";
    public static final String POI_CONFIG_ICON_DKV_V2 = "p_ic_dkv2_driver.dcf";
    public static final String POI_ICON_ICV_V2 = "p_icv2_driver.png";
    public static final String POI_CONFIG_ICON_ICV_V2 = "p_icv2_driver.dcf";

    // loc 服务
    public static final String LOC_POI_ICON_ICV_V2 = "p_icv2.png";
    public static final String LOC_POI_CONFIG_ICON_ICV_V2 = "p_icv2.dcf";
    public static final String LOC_POI_ICON_DKV_V2 = "p_ic_dkv2.png";
    public static final String LOC_POI_CONFIG_ICON_DKV_V2 = "p_ic_dkv2.dcf";
    public static final String LOC_POI_ICON_NVV_V2 = "p_ic_nvv2.png";
    public static final String LOC_POI_CONFIG_ICON_NVV_V2 = "p_ic_nvv2.dcf";
    /**
     * Sits with the loc set but ends in .dt, like the config names below, not in .png or .dcf.
     */
    public static final String LOC_MAP_CONFIG_DRIVER_V2 = "mpcfv2.dt";


    /**
     * These .dt names follow one pattern: a base, then optional v2 and number segments, then
     * _driver, _passenger or no suffix for the local file; for example mpcfpbv2_11_driver.dt.
     */
    public final static String MPCFPB_V2_DRIVER = "mpcfpbv2_driver.dt";
    public final static String MPCFPB_v2_PASSENGER = "mpcfpbv2_passenger.dt";
    public final static String MPCFPB_V2_LOCAL = "mpcfpbv2.dt";

    public final static String MPCFPB_V2_11_LOCAL = "mpcfpbv2_11.dt";
    public final static String MPCFPB_v2_11_PASSENGER= "mpcfpbv2_11_passenger.dt";
    public final static String MPCFPB_V2_11_DRIVER = "mpcfpbv2_11_driver.dt";

    public final static String MPCFPB_2_DRIVER = "mpcfpb_2_driver.dt";
    public final static String MPCFPB_2_PASSENGER = "mpcfpb_2_passenger.dt";


    public final static String MPCFPB_V2_2LOCAL = "mpcfpbv2_2.dt";
    public final static String MPCFPB_v2_2PASSENGER= "mpcfpbv2_2_passenger.dt";
    public final static String MPCFPB_V2_2DRIVER = "mpcfpbv2_2_driver.dt";

    public final static String MPCFPB_11_DRIVER = "mpcfpb_11_driver.dt";
    public final static String MPCFPB_11_PASSENGER = "mpcfpb_11_passenger.dt";



    public final static String MPCFPB_1_DRIVER = "mpcfpb_1_driver.dt";
    public final static String MPCFPB_1_PASSENGER = "mpcfpb_1_passenger.dt";

    public final static String MPCFPB_V2_1LOCAL = "mpcfpbv2_1.dt";
    public final static String MPCFPB_v2_1PASSENGER = "mpcfpbv2_1_passenger.dt";
    public final static String MPCFPB_V2_1DRIVER = "mpcfpbv2_1_driver.dt";

    public final static String MAP_CONFIG = "mpcf.dt";               // 地图配置文件名称


    public final static String MAP_CONFIG_NORMAL = "mpcf_driver2018.dt";    // 地图配置文件名称
    public final static String MAP_CONFIG_PASSENGER = "mpcf_passenger2018.dt";    // 地图配置文件名称


    /**
     * Folder constants with slashes at both ends can be appended to a base path that has no
     * trailing slash; the asset folders below have only a trailing slash.
     */
    public static final String MAP_FOLDER_ROOT = "/hawii/";        // 地图存储根目录

    public static final String CONFIG_FOLDER = "/hwcf/";           // 地图存储配置文件夹

    /**
     * Already starts with the CONFIG_FOLDER prefix, so joining the two would give that prefix
     * twice.
     */
    public static final String MJO_ENGINE_PATH = "/hwcf/MJO/";           // MJO 资源包位置

    public static final String ASSET_MAP_FOLDER = "map/";          // asset 内置地图资源文件存储目录

    public static final String ASSET_NAVI_FOLDER = "navi/";          // asset 内置导航资源文件存储目录

    public static final String NAVI_LOG_FILENAME = "nv.log";

    public static final String ASSET_CUSTOMIZED = "customized/";   // 客户自定义的文件存储目录

    /**
     * Unlike the other /hawii/ folders it has no trailing slash, so a separator is needed before a
     * file name can be appended.
     */
    public static final String HEATMAP_FOLDER = "/hawii/hm";       // 热力图存储目录

    public static final String WMS_FOLDER = "/hawii/dt/wms/";      // wms 存储目录

    public static final String SAT_FOLDER = "/hawii/dt/st/";       // 卫星图存储目录

    /**
     * Names the same directory as RENDER_FOLDER but without its trailing slash;
     * RENDER_SUB_FOLDER_CONFIG and RENDER_SUB_FOLDER pair up the same way.
     */
    public static final String RENDER_FOLDER_CONFIG = "/hawii/dt/av/rd";

    public final static String RTT_CONFIG = "rtt_config.json";

    public final static String POI_MAP_PACK = "map.pak";

    /**
     * The v2 folders are spelled hawaii and have no leading slash, so they name directories other
     * than the /hawii/ constants and are relative.
     */
    public static final String WMS_FOLDER_V2 = "hawaii/dt/wms/";    // v2 wms 存储目录

    public static final String RENDER_FOLDER = "/hawii/dt/av/rd/";    // 渲染资源存储目录

    public static final String SAT_FOLDER_V2 = "hawaii/dt/st/";      // v2 卫星图存储目录

    public static final String RENDER_SUB_FOLDER_CONFIG = "dt/v3/rd";

    public static final String RENDER_SUB_FOLDER = "dt/v3/rd/";    // 渲染资源存储目录

    public final static String SDK_CONFIG = "sdk_config.json";       //sdk相关配置文件名称

    public static final String LOG_FOLDER = "log/";

    public static final String NAVI_FOLDER = "nv/";

    public static final String MAP_CONFIG_PB = "mpcfpb.dt";

    public static final String MAP_CONFIG_PB_PASSENGER = "mpcfpb_passenger.dt";
    public static final String MAP_CONFIG_PB_DRIVER = "mpcfpb_driver.dt";
    public static final String MAP_CONFIG_DRIVER_V2 = "mpcfv2_driver.dt";
    public static final String MAP_CONFIG_PASSENGER_V2 = "mpcfv2_passenger.dt";

    /**
     * Has a slash at both ends, like CONFIG_FOLDER.
     */
    public static final String MAP_GUARD_FOLDER = "/mgd/";
}

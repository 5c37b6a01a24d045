/*
 * Holds one dynamic module's description, built from a JSON entry by fromJson, which maps it to a
 * finished file and a temporary download file under the app's private ModuleManager directory.
 * Entries compare by module code, version and signature, so they can serve as set or map keys.
 * copy gives a new holder that shares the same File objects.
 */
package com.didi.dynamic.manager;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import com.didi.dynamic.manager.utils.SignUtils;

/**
 * 动态加载 包信息 维护
 */
public class ModuleInfo implements Cloneable {

	/**
	 * 本地文件
	 */
	public File file;

	/**
	 * 下载临时文件
	 */
	public File tempFile;
	/**
	 * 动态包描述
	 */
	public String moduleCode;
	/**
	 * 版本
	 */
	public String version;
	/**
	 * 下载url
	 */
	public String url;

	/**
	 * 启动模式
	 */
	public int launchType;
	/**
	 * 签名
	 */
	public String signature;

	/**
	 * 是否可用
	 */
	boolean enabled;
	/**
	 * 0 动态apk，其他 动态zip
	 */
	public int packageType = -1;

	/***
	 * 由版本号解析
	 */
	public long versionCode;

	/**
	 * 是否校验过
	 */
	public boolean checked;

	public String extra;

	@Override
	public Object clone() throws CloneNotSupportedException {
		return copy();
	}

	ModuleInfo() {
	}

	static ModuleInfo fromJson(Context context, JSONObject j) throws JSONException {
		// A missing package_type counts as 0, which picks the .apk suffix below; any other value
		// picks .zip.
		int packageType = j.optInt("package_type", 0);
		ModuleInfo module = new ModuleInfo();
		module.packageType = packageType;
		//版本号
		module.version = j.getString("module_version");
		try {
			// The version must be a plain decimal number; a value like "1.2" fails here, and the
			// entry is dropped as null instead of throwing.
			module.versionCode = Long.parseLong(module.version);
		} catch (NumberFormatException e) {
			return null;
		}
		//包描述
		module.moduleCode = j.getString("module_code");
		module.url = j.getString("url");
		module.launchType = j.getInt("launch_type");
		module.extra = j.optString("ext", "");
		File storeDir = context.getDir("ModuleManager", 0);
		File tmp = new File(storeDir, "temp");
		File zip = new File(storeDir, "zip");

		String extra;
		if (packageType == 0) {
			extra = ".apk";
		} else {
			extra = ".zip";
		}
		// Example: module_code "map", version "12" and package_type 1 give map_12.zip here and
		// temp/map_12.zip for the download.
		module.file = new File(storeDir, module.moduleCode + "_" + module.version + extra);
		module.tempFile = new File(tmp, module.moduleCode + "_" + module.version + extra);
		// The module code comes from the JSON, so a name that resolves outside these directories,
		// such as "../x", makes the entry null.
		if (!isInside(storeDir, module.file) || !isInside(tmp, module.tempFile)) {
			return null;
		}
		module.signature = SignUtils.getSignature(context);
		module.checked = true;
		return module;
	}

	private static boolean isInside(File dir, File f) {
		try {
			// Adding the separator stops a sibling directory whose name merely starts with the
			// same text from passing the prefix test.
			String base = dir.getCanonicalPath() + File.separator;
			return f.getCanonicalPath().startsWith(base);
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * Copies each field; the File objects are shared, not duplicated.
	 */
	public ModuleInfo copy() {
		ModuleInfo module = new ModuleInfo();
		module.moduleCode = moduleCode;
		module.version = version;
		module.url = url;
		module.launchType = launchType;
		module.enabled = enabled;
		module.file = file;
		module.tempFile = tempFile;
		module.signature = signature;
		module.packageType = packageType;
		module.versionCode = versionCode;
		module.checked = checked;
		module.extra = extra;
		return module;
	}

	public boolean isEnabled() {
		return enabled;
	}


	/**
	 * 是否可用
	 */
	public boolean isAvailable() {

		return isEnabled() ;

	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}

		if (!(o instanceof ModuleInfo)) {
			return false;
		}

		final ModuleInfo that = (ModuleInfo) o;
		// Only code, version and signature decide equality, which matches hashCode; url, files and
		// flags are ignored.
		return this.moduleCode.equals(that.moduleCode)
				&& this.version.equals(that.version)
				&& this.signature.equals(that.signature);
	}

	@Override
	public int hashCode() {
		int result = 1;
		result = 31 * result + moduleCode.hashCode();
		result = 31 * result + version.hashCode();
		result = 31 * result + signature.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return "Module[ " + moduleCode + " : " + version + " : " + signature + " ]";
	}
}

/*
 * Serializable records for cell-tower and Wi-Fi scan data, each able to write itself as JSON text.
 * toJson builds the text by plain string concatenation, with keys in the order written in each
 * method. LocCellInfo nests its neighbouring-cell and previous-cell lists as JSON arrays by
 * calling each element's own toJson.
 */
package com.didichuxing.bigdata.dp.locsdk.once;

import com.didichuxing.bigdata.dp.locsdk.JsonUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LocDataDef {
	public static class LocPreCellInfo implements Serializable {
		public long mcc;
		public long mnc_sid;
		public long lac_nid;
		public long cellid_bsid;

		public long type;
		public long dt;
		public long rssi;

		public String toJson() {
			// Every field is a long and is written as an unquoted number, so no escaping is
			// needed.
			return "{\"mcc\":" + mcc +
					",\"mnc_sid\":" + mnc_sid +
					",\"lac_nid\":" + lac_nid +
					",\"cellid_bsid\":" + cellid_bsid +
					",\"type\":" + type +
					",\"dt\":" + dt +
					",\"rssi\":" + rssi +
					"}";
		}
	}

	public static class LocNeighboringCellInfo implements Serializable{
		public long lac;
		public long cid;
		public long rssi;

		public String toJson() {
			return "{\"lac\":" + lac + ",\"cid\":" + cid + ",\"rssi\":" + rssi + "}";
		}
	}

	public static class LocCellInfo implements Serializable{

		public long type;

		public long mcc;
		public long mnc_sid;
		public long lac_nid;
		public long cellid_bsid;
		public double lon_cdma;
		public double lat_cdma;
		public long rssi;

		/**
		 * The constructor starts both lists empty, so toJson writes "[]" unless they are filled.
		 * toJson also tolerates a list that was later set to null.
		 */
		public List<LocNeighboringCellInfo> neighcells;
		public List<LocPreCellInfo> pre_cell;

		public LocCellInfo(){
			this.neighcells = new ArrayList<LocNeighboringCellInfo>();
			this.pre_cell = new ArrayList<LocPreCellInfo>();
		}

		public String toJson() {
			// Commas go only between elements, so two neighbours give "[{...},{...}]", and a null
			// or empty list gives "[]".
			StringBuilder sb_neighcells = new StringBuilder( "[");
			if(this.neighcells != null && this.neighcells.size() > 0){
				for(int i=0; i < this.neighcells.size(); i++){
					if(i != 0){
						sb_neighcells.append( "," );
					}
					sb_neighcells.append( this.neighcells.get( i ).toJson() );
				}
			}
			sb_neighcells.append("]");

			StringBuilder sb_pre_cell = new StringBuilder( "[");
			if(this.pre_cell != null && this.pre_cell.size() > 0){
				for(int i = 0; i < this.pre_cell.size(); i++){
					if(i != 0){
						sb_pre_cell.append( "," );
					}
					sb_pre_cell.append(this.pre_cell.get( i ).toJson() );
				}
			}
			sb_pre_cell.append("]");

			// The arrays are inserted as already-built JSON text. Here "type" comes after "rssi",
			// unlike in LocPreCellInfo.
			return  "{" +
					"\"mcc\"" + ":" + mcc +
					"," +
					"\"mnc_sid\"" + ":" + mnc_sid +
					"," +
					"\"lac_nid\"" + ":" + lac_nid +
					"," +
					"\"cellid_bsid\"" + ":" + cellid_bsid +
					"," +
					"\"rssi\"" + ":" + rssi +
					"," +
					"\"type\"" + ":" + type +
					"," +
					"\"neighcells\"" + ":" + sb_neighcells +
					"," +
					"\"pre_cell\"" + ":" + sb_pre_cell +
					"}";

		}
	}

	public static class LocWifiInfo implements Serializable {
		public String mac;
		public long level;
		public String ssid;
		/**
		 * Package-private unlike the other fields, but toJson still writes it.
		 */
		long frequency;
		public boolean connect;
		public long time_diff;

		public String toJson() {
			// Only mac and ssid pass through JsonUtil.escape. Numbers and the boolean are written
			// raw, with connect appearing as true or false.
			return  "{" +
					"\"mac\"" + ":" + JsonUtil.escape(mac) +
					"," +
					"\"level\"" + ":" + level +
					"," +
					"\"ssid\"" + ":" + JsonUtil.escape(ssid) +
					"," +
					"\"frequency\"" + ":" + frequency +
					"," +
					"\"connect\"" + ":" + connect +
					"," +
					"\"time_diff\"" + ":" + time_diff +
					"}";

		}
	}
}

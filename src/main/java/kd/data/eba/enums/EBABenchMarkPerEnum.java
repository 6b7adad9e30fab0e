/*
 * Defines the four benchmark reporting periods: the first quarter, the half year, the third
 * quarter and the full year. Each one pairs a lookup code with a localized label and the month and
 * day on which the period ends, both kept as strings.
 */
package kd.data.eba.enums;

public enum EBABenchMarkPerEnum {
	FIRSTQUARTER("firstquarter", new EBAEnumLoadKDStringBridge("一季报","EBABenchMarkPerEnum_0","data-eba-core"),"3","31"),
	MIDDLEREPORT("middlereport", new EBAEnumLoadKDStringBridge("半年报","EBABenchMarkPerEnum_1","data-eba-core"),"6","30"),
	THIRDQUARTER("thirdquarter", new EBAEnumLoadKDStringBridge("三季报","EBABenchMarkPerEnum_2","data-eba-core"),"9","30"), 
	ANNUALREPORT("annualreport", new EBAEnumLoadKDStringBridge("年报","EBABenchMarkPerEnum_3","data-eba-core"),"12","31");

	private String type;

	private EBAEnumLoadKDStringBridge desc;
	
	private String month;
	
	private String day;

	private EBABenchMarkPerEnum(String type, EBAEnumLoadKDStringBridge desc, String month, String day) {
		this.type = type;
		this.desc = desc;
		this.month = month;
		this.day = day;
	}

	public String getType() {
		return type;
	}

	/**
	 * The label is loaded through the bridge on every call instead of being stored as text.
	 */
	public String getDesc() {
		return desc.loadKDString();
	}

	public String getMonth() {
		return month;
	}

	public String getDay() {
		return day;
	}
	
	/**
	 * Compares the code exactly and case-sensitively with each constant's type, so "middlereport"
	 * gives MIDDLEREPORT (month "6", day "30"); a null or unknown code returns null.
	 */
	public static EBABenchMarkPerEnum convert(String type) {
		if(type != null) {
			for(EBABenchMarkPerEnum e:values()) {
				if(type.equals(e.type)) {
					return e;
				}
			}
		}
		return null;
	}
}

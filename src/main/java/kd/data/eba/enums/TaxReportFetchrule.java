/*
 * Lists the rules for fetching balances and amounts for a tax report, each keyed by a short code
 * with a localized label. Static helpers map a code to its rule or label and build lists of codes.
 * The is...PL checks sort the rules into three groups: current actual amounts, amounts for the
 * same period of the prior year, and prior-year actual amounts.
 */
package kd.data.eba.enums;

import java.util.ArrayList;
import java.util.List;

public enum TaxReportFetchrule {
	
	BEGINLOCAL("1",new EBAEnumLoadKDStringBridge("期初余额","TaxReportFetchrule_0","data-eba-core")),
	ENDLOCAL("2",new EBAEnumLoadKDStringBridge("期末余额","TaxReportFetchrule_1","data-eba-core")),
	/**
	 * Stored as "7X" but reported as "7" by getType, while getValue and the is...PL checks still
	 * use the raw "7X".
	 */
	YEARBEGINLOCAL("7X",new EBAEnumLoadKDStringBridge("年初余额","TaxReportFetchrule_2","data-eba-core")),
	/**
	 * Shares the year-opening label key with YEARBEGINLOCAL but is looked up by the code "X".
	 */
	YEARBEGINLOCALX("X",new EBAEnumLoadKDStringBridge("年初余额","TaxReportFetchrule_2","data-eba-core")),
	DEBITLOCAL("3",new EBAEnumLoadKDStringBridge("本期借方发生额","TaxReportFetchrule_3","data-eba-core")),
	CREDITLOCAL("4",new EBAEnumLoadKDStringBridge("本期贷方发生额","TaxReportFetchrule_4","data-eba-core")),
	YEARDEBITLOCAL("5",new EBAEnumLoadKDStringBridge("本年累计借方发生额","TaxReportFetchrule_5","data-eba-core")),
	YEARCREDITLOCAL("6",new EBAEnumLoadKDStringBridge("本年累计贷方发生额","TaxReportFetchrule_6","data-eba-core")),
	PLDEBITLOCAL("7",new EBAEnumLoadKDStringBridge("本期实际借方发生数","TaxReportFetchrule_7","data-eba-core")),
	PLCREDITLOCAL("8",new EBAEnumLoadKDStringBridge("本期实际贷方发生数","TaxReportFetchrule_8","data-eba-core")),
	YEARPLDEBITLOCAL("9",new EBAEnumLoadKDStringBridge("本年实际借方发生数","TaxReportFetchrule_9","data-eba-core")),
	YEARPLCREDITLOCAL("0",new EBAEnumLoadKDStringBridge("本年实际贷方发生数","TaxReportFetchrule_10","data-eba-core")),
	LASTSAMEPERIODDEBIT("A",new EBAEnumLoadKDStringBridge("上年同期实际借方发生数","TaxReportFetchrule_11","data-eba-core")),
	LASTSAMEPERIODCREDIT("B",new EBAEnumLoadKDStringBridge("上年同期实际贷方发生数","TaxReportFetchrule_12","data-eba-core")),
	LASTSAMEPERIODYDEBIT("C",new EBAEnumLoadKDStringBridge("上年同期累计实际借方发生数","TaxReportFetchrule_13","data-eba-core")),
	LASTSAMEPERIODYCREDIT("D",new EBAEnumLoadKDStringBridge("上年同期累计实际贷方发生数","TaxReportFetchrule_14","data-eba-core")),
	LASTYEARDEBITLOCAL("Y",new EBAEnumLoadKDStringBridge("上年实际借方发生数","TaxReportFetchrule_15","data-eba-core")),
	LASTYEARCREDITLOCAL("Z",new EBAEnumLoadKDStringBridge("上年实际贷方发生数","TaxReportFetchrule_16","data-eba-core")),
	
	;
	
	
	private String type;
	
	private EBAEnumLoadKDStringBridge name;

	private TaxReportFetchrule(String type,EBAEnumLoadKDStringBridge name) {
		this.type = type;
		this.name = name;
	}

	
	public String getType() {
		// Only YEARBEGINLOCAL maps here, so getType gives "7" for both YEARBEGINLOCAL and
		// PLDEBITLOCAL.
		if("7X".equals(this.type)) {
			return "7";
		}
		return this.type;
	}


	public String getName() {
		return name.loadKDString();
	}
	
	public boolean isCurPL() {
		// Matches the raw code, so YEARBEGINLOCAL ("7X") is not counted as a current actual amount
		// even though getType returns "7".
		switch (type) {
		case "7"://本期实际借方发生数
		case "8"://本期实际贷方发生数
		case "9"://本年实际借方发生数
		case "0"://本年实际贷方发生数
			return true;
		default:
			return false;
		}
	}
	
	public boolean isLastSamePeriodPL() {
		switch (type) {
		case "A": //上年同期实际借方发生数
		case "B": //上年同期实际贷方发生数
		case "C": //上年同期累计实际借方发生数
		case "D": //上年同期累计实际贷方发生数
			return true;
		default:
			return false;
		}
	}
	
	public boolean isLastYearPL() {
		switch (type) {
		case "Y": //上年实际借方发生数
		case "Z": //上年实际贷方发生数
			return true;
		default:
			return false;
		}
	}
	
	public static TaxReportFetchrule getValue(String type) {
		for(TaxReportFetchrule t : TaxReportFetchrule.values()) {
			// Compares raw codes, so getValue("7") finds PLDEBITLOCAL and getValue("7X") finds
			// YEARBEGINLOCAL; a null code matches nothing and returns null.
			if(t.type.equals(type)) {
				return t;
			}
		}
		return null;
	}
	
	public static List<String> getLastYaerTypes() {
		List<String> results = new ArrayList<>();
		results.add(LASTYEARDEBITLOCAL.getType());
		results.add(LASTYEARCREDITLOCAL.getType());
		return results;
	}
	
	/**
	 * Keeps declaration order and duplicates from getAllTypes and drops only "Y" and "Z".
	 */
	public static List<String> getNotLastYaerTypes() {
		List<String> results = new ArrayList<>();
		List<String> lastYaerTypes = getLastYaerTypes();
		List<String> allTypes = getAllTypes();
		for(String t : allTypes) {
			if(!lastYaerTypes.contains(t)) {
				results.add(t);
			}
		}
		return results;
	}
	
	public static List<String> getAllTypes() {
		TaxReportFetchrule[] values = TaxReportFetchrule.values();
		// Holds one entry per constant, in declaration order, using getType values, so "7" appears
		// twice.
		List<String> results = new ArrayList<>(values.length);
		for(TaxReportFetchrule t : values) {
			results.add(t.getType());
		}
		return results;
	}
	
	public static String getName(String type) {
		TaxReportFetchrule value = getValue(type);
		// An unknown or null code gives an empty string rather than null.
		return value == null ? "" : value.getName();
	}
}

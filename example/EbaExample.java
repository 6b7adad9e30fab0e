/*
 * Tries each argument as a report-period code, then as a fetch-rule code, and prints what it
 * finds. The first period found, or the annual report when none is, gives the date and type of two
 * detail rows saved under fid 1. Last, one quote request goes to a URL built from the login
 * setting.
 */
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import kd.bos.context.RequestContext;
import kd.data.eba.enums.EBABenchMarkPerEnum;
import kd.data.eba.enums.TaxReportFetchrule;
import kd.data.eba.service.config.BaseConfigService;
import kd.data.eba.utils.OperateUtils;
import kd.data.eba.utils.access.EBABaseHttpClient;

/**
 * Does the host platform's part and runs every job for the report-period and fetch-rule codes
 * given as arguments.
 */
public class EbaExample {

	public static void main(String[] args) {
		RequestContext.getOrCreate().setTenantId("example-tenant");
		EBABenchMarkPerEnum first = null;
		for(String code : args) {
			EBABenchMarkPerEnum period = EBABenchMarkPerEnum.convert(code);
			TaxReportFetchrule rule = TaxReportFetchrule.getValue(code);
			if(period != null) {
				first = first == null ? period : first;
				System.out.println(code + ": period " + period.getDesc() + ", ends on " + period.getMonth() + "/" + period.getDay());
			}
			else if(rule != null) {
				System.out.println(code + ": rule " + rule.getName() + ", current P&L " + rule.isCurPL() + ", last same period P&L " + rule.isLastSamePeriodPL() + ", last year P&L " + rule.isLastYearPL());
			}
			else {
				// Only reached when both lookups fail, so period prints as null here.
				System.out.println(code + ": period " + period + ", rule name \"" + TaxReportFetchrule.getName(code) + "\"");
			}
		}
		first = first == null ? EBABenchMarkPerEnum.ANNUALREPORT : first;
		// Timestamp.valueOf accepts a month and day without a leading zero, so a month such as 9
		// from getMonth still parses.
		Timestamp date = Timestamp.valueOf("2026-" + first.getMonth() + "-" + first.getDay() + " 00:00:00");
		OperateUtils.saveValue(Arrays.asList(new Object[] {1, 11, "01", "资产", "货币资金", "1001"}, new Object[] {1, 12, "01", "资产", "应收账款", "1122"}),
				Arrays.asList(new Object[] {11, 111, date, first.getType(), 1000.5}, new Object[] {12, 121, date, first.getType(), 250}));
		System.out.println("saved 2 detail rows of fid 1 for " + first.getType() + " " + date);
		// If wd_login_url is set neither as a system property nor in the properties file,
		// getConfig returns null and this line throws NullPointerException.
		String url = BaseConfigService.getConfig("wd_login_url").replace("/login", "/quote");
		Map<String, Object> answer = new EBABaseHttpClient<Map<String, Object>>().getHttpResponse(url, Collections.singletonMap("windcode", "600000.SH"));
		System.out.println("market data answered " + answer);
	}
}

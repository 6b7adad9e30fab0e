/*
 * JUnit checks of the report-period lookup, with each period's description and period-end month
 * and day, and of the fetch-rule lookup, with rule names, profit-and-loss flags and the
 * not-last-year code list.
 */
package kd.data.eba.enums;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

public class EnumsTest {

	@Test
	public void convertsReportPeriodCodes() {
		EBABenchMarkPerEnum period = EBABenchMarkPerEnum.convert("thirdquarter");
		assertEquals(EBABenchMarkPerEnum.THIRDQUARTER, period);
		assertEquals("三季报", period.getDesc());
		assertEquals("9/30", period.getMonth() + "/" + period.getDay());
		// Codes are matched case-sensitively, and null gives null instead of throwing.
		assertNull(EBABenchMarkPerEnum.convert("THIRDQUARTER"));
		assertNull(EBABenchMarkPerEnum.convert(null));
	}

	@Test
	public void looksUpFetchRules() {
		assertEquals(TaxReportFetchrule.PLDEBITLOCAL, TaxReportFetchrule.getValue("7"));
		// The whole code is matched: 7X gives its own rule, not the one for 7.
		assertEquals(TaxReportFetchrule.YEARBEGINLOCAL, TaxReportFetchrule.getValue("7X"));
		assertNull(TaxReportFetchrule.getValue(null));
		assertEquals("本年实际借方发生数", TaxReportFetchrule.getName("9"));
		assertEquals("", TaxReportFetchrule.getName("Q"));
	}

	@Test
	public void classifiesFetchRules() {
		assertTrue(TaxReportFetchrule.PLDEBITLOCAL.isCurPL());
		assertFalse(TaxReportFetchrule.YEARBEGINLOCAL.isCurPL());
		assertTrue(TaxReportFetchrule.LASTSAMEPERIODYDEBIT.isLastSamePeriodPL());
		assertTrue(TaxReportFetchrule.LASTYEARCREDITLOCAL.isLastYearPL());
		assertFalse(TaxReportFetchrule.LASTSAMEPERIODDEBIT.isLastYearPL());
		List<String> notLastYear = TaxReportFetchrule.getNotLastYaerTypes();
		assertFalse(notLastYear.contains("Y") || notLastYear.contains("Z"));
		// Duplicates are kept, so the size is compared with the number of constants, not with a
		// count of distinct codes.
		assertEquals(2, Collections.frequency(notLastYear, "7"));
		assertEquals(TaxReportFetchrule.values().length - 2, notLastYear.size());
	}
}

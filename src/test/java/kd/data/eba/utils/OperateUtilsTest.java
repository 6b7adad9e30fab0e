/*
 * Integration test of OperateUtils.saveValue against a MariaDB server on localhost. It saves
 * entries and detail rows for two fids, then saves fid 9100 again with a different entry. Reading
 * the tables back shows that a save replaces all entries and detail rows of the fids it gets and
 * leaves other fids alone.
 */
package kd.data.eba.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

public class OperateUtilsTest {

	private static Object[] sub(long entryId, long detailId) {
		return new Object[] {entryId, detailId, Timestamp.valueOf("2026-09-30 00:00:00"), "thirdquarter", 1.5};
	}

	/**
	 * Each query uses group_concat, so the id set comes back as one comma-separated string in the
	 * first column.
	 */
	private static String ids(String sql) throws Exception {
		try(Connection con = DriverManager.getConnection("jdbc:mariadb://localhost:3306/fias", "eba", "eba");
				ResultSet rs = con.createStatement().executeQuery(sql)) {
			rs.next();
			return rs.getString(1);
		}
	}

	@Test
	public void replacesTheRowsOfTheGivenFids() throws Exception {
		OperateUtils.saveValue(Collections.singletonList(new Object[] {9200, 9201, "01", "tree", "other", "d1"}), Collections.singletonList(sub(9201, 92011)));
		OperateUtils.saveValue(Arrays.asList(new Object[] {9100, 9101, "01", "tree", "a", "d1"}, new Object[] {9100, 9102, "01", "tree", "b", "d2"}),
				Arrays.asList(sub(9101, 91011), sub(9102, 91021)));
		assertEquals("9101,9102", ids("select group_concat(fentryid order by fentryid) from t_eba_mark_company_detail where fid = 9100"));
		OperateUtils.saveValue(Collections.singletonList(new Object[] {9100, 9103, "01", "tree", "c", "d3"}), Collections.singletonList(sub(9103, 91031)));
		assertEquals("9103", ids("select group_concat(fentryid) from t_eba_mark_company_detail where fid = 9100"));
		// An fentryid above 9000 limits the check to this test's rows; 91011 and 91021 went with
		// the replaced entries.
		assertEquals("91031,92011", ids("select group_concat(fdetailid order by fdetailid) from t_eba_mark_com_detail_sub where fentryid > 9000"));
		assertEquals("9201", ids("select group_concat(fentryid) from t_eba_mark_company_detail where fid = 9200"));
	}
}

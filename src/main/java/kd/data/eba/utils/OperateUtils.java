/*
 * Replaces stored company detail rows and their sub rows in the "fias" database. Old rows are
 * deleted first, keyed by the ids in the first column of each new header row, and then both lists
 * are batch-inserted.
 */
package kd.data.eba.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.db.DB;
import kd.bos.db.DBRoute;

public class OperateUtils {
	
	public static void saveValue(List<Object[]> paramsLists, List<Object[]> paramsSubLists) {
		// Header rows are [fid, fentryid, treenumber, treename, detailname, detailnumber]; the set
		// collapses repeated fids so each id is bound once.
		Set<String> listIds = paramsLists.stream().map(v -> String.valueOf(v[0])).collect(Collectors.toSet());
		if(!listIds.isEmpty()) {
			StringBuilder detailSqlSb = new StringBuilder("delete from t_eba_mark_com_detail_sub where FENTRYID in ( select fentryid from t_eba_mark_company_detail where fid in ( ");
			StringBuilder deleteSql = new StringBuilder("delete from t_eba_mark_company_detail where fid in ( ");
			List<String> params = new ArrayList<>(listIds.size());
			for(String listId : listIds) {
				// For three ids this builds "in ( ?, ?, ?" and then drops the trailing comma
				// before the closing brackets.
				detailSqlSb.append(" ?,");
				deleteSql.append(" ?,");
				params.add(listId);
			}
			detailSqlSb.deleteCharAt(detailSqlSb.length() - 1);
			detailSqlSb.append(" ))");
			// Sub rows go first because their delete finds entry ids through the header table,
			// which the next statement empties.
			DB.execute(DBRoute.of("fias"), detailSqlSb.toString(),params.toArray());
			
			deleteSql.deleteCharAt(deleteSql.length() - 1);
			deleteSql.append(" )");
			DB.execute(DBRoute.of("fias"), deleteSql.toString(),params.toArray());
		}
		
		if(!paramsLists.isEmpty()) {
			DB.executeBatch(DBRoute.of("fias"), "insert t_eba_mark_company_detail (fid,fentryid,ftreenumber,ftreename,fdetailname,fdetailnumber) values(?,?,?,?,?,?)", paramsLists);
		}
		if(!paramsSubLists.isEmpty()) {
			// Sub rows are [fentryid, fdetailid, reportdate, reportperiod, reportdata] and are
			// inserted even when no header rows were given.
			DB.executeBatch(DBRoute.of("fias"), "insert t_eba_mark_com_detail_sub (fentryid,fdetailid,freportdate,freportperiod,freportdata) values(?,?,?,?,?)", paramsSubLists);
		}
	}
}

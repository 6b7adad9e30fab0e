create table if not exists t_eba_mark_company_detail (
	fid bigint,
	fentryid bigint primary key,
	ftreenumber varchar(100),
	ftreename varchar(255),
	fdetailname varchar(255),
	fdetailnumber varchar(100)
);
create table if not exists t_eba_mark_com_detail_sub (
	fentryid bigint,
	fdetailid bigint primary key,
	freportdate datetime,
	freportperiod varchar(50),
	freportdata decimal(23,4)
);

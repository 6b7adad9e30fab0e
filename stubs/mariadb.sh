#!/bin/bash
# Installs (when missing) and starts Debian's MariaDB, the database that the DB stand-in uses,
# then makes database fias, its user and the schema. Safe to run again.
set -e
cd "$(dirname "$0")/.."
if ! command -v mariadbd >/dev/null; then
	apt-get update -q
	DEBIAN_FRONTEND=noninteractive apt-get install -y -q mariadb-server
fi
mariadb-admin ping >/dev/null 2>&1 || service mariadb start
for i in $(seq 30); do mariadb-admin ping >/dev/null 2>&1 && break; sleep 1; done
mariadb -e "create database if not exists fias; create user if not exists 'eba'@'localhost' identified by 'eba'; grant all on fias.* to 'eba'@'localhost';"
mariadb fias < src/main/resources/eba-schema.sql

#!/usr/bin/env bash
# Installs Debian's MariaDB when missing, starts it and creates the database and user that the
# plugin's default Einstellung/MySQL.yml names (localhost:3306, database/user/password admininv).
set -euo pipefail
SUDO=""
[ "$(id -u)" -ne 0 ] && SUDO="sudo"
if ! command -v mariadbd >/dev/null 2>&1 && [ ! -x /usr/sbin/mariadbd ]; then
  $SUDO apt-get update -qq
  DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y -qq mariadb-server >/dev/null
fi
$SUDO service mariadb start >/dev/null
for i in $(seq 1 30); do $SUDO mariadb -e "SELECT 1" >/dev/null 2>&1 && break; sleep 1; done
$SUDO mariadb <<'SQL'
CREATE DATABASE IF NOT EXISTS admininv;
CREATE USER IF NOT EXISTS 'admininv'@'localhost' IDENTIFIED BY 'admininv';
CREATE USER IF NOT EXISTS 'admininv'@'%' IDENTIFIED BY 'admininv';
GRANT ALL PRIVILEGES ON admininv.* TO 'admininv'@'localhost';
GRANT ALL PRIVILEGES ON admininv.* TO 'admininv'@'%';
FLUSH PRIVILEGES;
SQL
echo "MariaDB is up: database admininv, user admininv"

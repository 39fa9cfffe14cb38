// Replaces Cloudscape's driver com.ibm.db2j.jdbc.DB2jDriver: jdbc:db2j:<db>[;attrs] goes to embedded Derby
// (jdbc:derby:<db>[;attrs]); db2j.* system properties are handed on as derby.*. The Cloudscape dialect the code
// sends is translated in the least way: a Java class as a column type becomes a Derby user-defined type over that
// class (values stored serialized, so setObject/getObject work as written), DEFAULT AUTOINCREMENT becomes an
// identity column and ALTER TABLE t COMPRESS SEQUENTIAL the call of Derby's compress procedure. A query ordered by
// a Java-object column, which Derby cannot order, runs without that ORDER BY and returns its rows sorted by the
// class's compareTo, as Cloudscape ordered them.
package com.ibm.db2j.jdbc;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DB2jDriver implements Driver {

    private static final String PREFIX = "jdbc:db2j:";
    private static final Pattern JAVA_TYPE =
            Pattern.compile("([(,]\\s*\\w+\\s+)([A-Za-z_]\\w*(?:\\.[A-Za-z_$][\\w$]*)+)(?=\\s*[,)\\s])");
    private static final Pattern AUTOINCREMENT = Pattern.compile("(?i)\\bDEFAULT\\s+AUTOINCREMENT\\b");
    private static final Pattern COMPRESS =
            Pattern.compile("(?i)^\\s*ALTER\\s+TABLE\\s+(?:(\\w+)\\.)?(\\w+)\\s+COMPRESS(\\s+SEQUENTIAL)?\\s*$");
    private static final Pattern ORDER_BY = Pattern.compile("(?is)^(\\s*SELECT\\s.*?)\\s+ORDER\\s+BY\\s+(\\w+)(?:\\s+(ASC|DESC))?\\s*$");

    static {
        try {
            DriverManager.registerDriver(new DB2jDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public boolean acceptsURL(String url) {
        return url != null && url.startsWith(PREFIX);
    }

    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) return null;
        // This runs on every connect, and a derby.* property that is already set is left as it is,
        // so a db2j.* value changed later does not overwrite it.
        for (String key : System.getProperties().stringPropertyNames())
            if (key.startsWith("db2j.") && System.getProperty("derby." + key.substring(5)) == null)
                System.setProperty("derby." + key.substring(5), System.getProperty(key));
        Connection conn = new org.apache.derby.jdbc.EmbeddedDriver().connect("jdbc:derby:" + url.substring(PREFIX.length()),
                info == null ? new Properties() : info);
        return conn == null ? null : (Connection) wrap(conn, Connection.class, conn);
    }

    /** A proxy that translates the SQL text (the first String argument) of every call, and wraps Statements. */
    private static Object wrap(Object target, Class<?> type, Connection conn) {
        return Proxy.newProxyInstance(DB2jDriver.class.getClassLoader(), new Class<?>[] {type}, (proxy, m, args) -> {
            if (args != null && args.length > 0 && args[0] instanceof String && !m.getName().startsWith("set")
                    && !m.getName().startsWith("get") && !m.getName().equals("unwrap"))
                args[0] = translate(conn, (String) args[0]);
            try {
                Object r = m.invoke(target, args);
                // Only statements from createStatement are wrapped. prepareStatement and
                // prepareCall translate their SQL once here but return Derby's own statement, so
                // later calls on that statement pass through untranslated.
                return m.getName().equals("createStatement") ? wrap(r, Statement.class, conn) : r;
            } catch (InvocationTargetException e) {
                Matcher o;
                // The query is retried only when ORDER BY names one bare column, optionally
                // followed by ASC or DESC, at the very end of the statement. A qualified or
                // multi-column ORDER BY fails as Derby reports it.
                if (m.getName().equals("prepareStatement") && e.getCause() instanceof SQLException
                        && "X0X67".equals(((SQLException) e.getCause()).getSQLState()) && (o = ORDER_BY.matcher((String) args[0])).matches()) {
                    args[0] = o.group(1);
                    return sorted((PreparedStatement) m.invoke(target, args), o.group(2), "DESC".equalsIgnoreCase(o.group(3)));
                }
                throw e.getCause();
            }
        });
    }

    /** The statement without its ORDER BY: its query's rows come back sorted by the column's compareTo. */
    private static PreparedStatement sorted(PreparedStatement ps, String column, boolean desc) {
        return (PreparedStatement) Proxy.newProxyInstance(DB2jDriver.class.getClassLoader(), new Class<?>[] {PreparedStatement.class}, (proxy, m, args) -> {
            // Only the no-argument executeQuery is sorted; execute followed by getResultSet
            // returns the rows unordered.
            if (!m.getName().equals("executeQuery") || args != null) {
                try {
                    return m.invoke(ps, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
            List<Object[]> rows = new ArrayList<>();
            int key = -1;
            try (ResultSet rs = ps.executeQuery()) {
                int n = rs.getMetaData().getColumnCount();
                for (int i = 1; i <= n; i++)
                    if (rs.getMetaData().getColumnName(i).equalsIgnoreCase(column)) key = i - 1;
                while (rs.next()) {
                    Object[] row = new Object[n];
                    for (int i = 0; i < n; i++) row[i] = rs.getObject(i + 1);
                    rows.add(row);
                }
            }
            if (key < 0) throw new SQLException("ORDER BY column " + column + " is not selected", "42X04");
            final int k = key;
            @SuppressWarnings({"unchecked", "rawtypes"})
            Comparator<Object[]> byKey = (a, b) -> a[k] == null ? (b[k] == null ? 0 : -1) : b[k] == null ? 1 : ((Comparable) a[k]).compareTo(b[k]);
            rows.sort(desc ? byKey.reversed() : byKey);
            return rows(rows.iterator());
        });
    }

    /** A forward-only result over the rows: next, getObject, getLong and close by column number. */
    private static ResultSet rows(Iterator<Object[]> it) {
        Object[][] row = new Object[1][];
        return (ResultSet) Proxy.newProxyInstance(DB2jDriver.class.getClassLoader(), new Class<?>[] {ResultSet.class}, (proxy, m, args) -> {
            switch (m.getName()) {
                case "next":
                    row[0] = it.hasNext() ? it.next() : null;
                    return row[0] != null;
                case "close":
                    return null;
                case "getObject":
                    return row[0][(Integer) args[0] - 1];
                case "getLong":
                    Object v = row[0][(Integer) args[0] - 1];
                    return v == null ? 0L : ((Number) v).longValue();
                default:
                    // Any other ResultSet call, including getString, wasNull and getMetaData,
                    // throws, unlike a full result set.
                    throw new SQLFeatureNotSupportedException(m.getName());
            }
        });
    }

    static String translate(Connection conn, String sql) throws SQLException {
        Matcher c = COMPRESS.matcher(sql);
        if (c.matches())
            return "CALL SYSCS_UTIL.SYSCS_COMPRESS_TABLE(" + (c.group(1) == null ? "CURRENT SCHEMA" : "'" + c.group(1).toUpperCase() + "'")
                    + ", '" + c.group(2).toUpperCase() + "', " + (c.group(3) == null ? 0 : 1) + ")";
        if (!sql.trim().toUpperCase().matches("(CREATE|ALTER)\\s+TABLE\\b.*")) return sql;
        sql = AUTOINCREMENT.matcher(sql).replaceAll("GENERATED BY DEFAULT AS IDENTITY");
        StringBuffer out = new StringBuffer();
        Matcher t = JAVA_TYPE.matcher(sql);
        while (t.find()) {
            String cls = t.group(2);
            try {
                ClassLoader loader = Thread.currentThread().getContextClassLoader();
                Class.forName(cls, false, loader != null ? loader : DB2jDriver.class.getClassLoader());
            } catch (ClassNotFoundException | RuntimeException e) {
                continue;
            }
            createType(conn, cls);
            t.appendReplacement(out, Matcher.quoteReplacement(t.group(1) + "\"" + cls + "\""));
        }
        t.appendTail(out);
        return out.toString();
    }

    /** The Derby type named after the Java class, made once per schema. */
    private static void createType(Connection conn, String cls) throws SQLException {
        try (Statement st = conn.createStatement()) {
            st.execute("CREATE TYPE \"" + cls + "\" EXTERNAL NAME '" + cls + "' LANGUAGE JAVA");
        } catch (SQLException e) {
            if (!"X0Y68".equals(e.getSQLState())) throw e;
        }
    }

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    public int getMajorVersion() {
        return 1;
    }

    public int getMinorVersion() {
        return 0;
    }

    public boolean jdbcCompliant() {
        return false;
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}

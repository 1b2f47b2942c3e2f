package dao;

import android.database.Cursor;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * One table of the local databases as Room's generated code states it: its create statement, the
 * columns the open helper checks, and the binding of its rows. Columns carry the models' serialized
 * names. The models keep their fields private, so rows go to and from them through Gson, which
 * fills them from the server's JSON the same way.
 */
public final class Table {
    private static final Gson GSON = new Gson();

    /** Name of the table. */
    public final String name;

    /** Column names, in table order. */
    public final String[] columns;

    /** Declared type of each column: TEXT, INTEGER or REAL. */
    public final String[] types;

    /** Whether each column is NOT NULL. */
    public final boolean[] notNull;

    /** The column that is the primary key. */
    public final String primaryKey;

    /** Takes the primary key's name and each column as "name TYPE" or "name TYPE NOT NULL". */
    public Table(String name, String primaryKey, String... definitions) {
        this.name = name;
        this.primaryKey = primaryKey;
        columns = new String[definitions.length];
        types = new String[definitions.length];
        notNull = new boolean[definitions.length];
        for (int i = 0; i < definitions.length; i++) {
            String[] parts = definitions[i].split(" ");
            columns[i] = parts[0];
            types[i] = parts[1];
            notNull[i] = parts.length > 2;
        }
    }

    /** The statement that creates the table. */
    public String createSql() {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS `").append(name).append("` (");
        for (int i = 0; i < columns.length; i++) {
            sql.append('`').append(columns[i]).append("` ").append(types[i]);
            if (notNull[i]) {
                sql.append(" NOT NULL");
            }
            sql.append(", ");
        }
        return sql.append("PRIMARY KEY(`").append(primaryKey).append("`))").toString();
    }

    /** The statement that inserts a row over every column, replacing a row with the same key. */
    public String insertSql() {
        StringBuilder names = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < columns.length; i++) {
            names.append(i == 0 ? "`" : ",`").append(columns[i]).append('`');
            marks.append(i == 0 ? "?" : ",?");
        }
        return "INSERT OR REPLACE INTO `" + name + "` (" + names + ") VALUES (" + marks + ")";
    }

    /** Compares the table found in the database with this one, as Room does after a migration. */
    public RoomOpenHelper.ValidationResult validate(SupportSQLiteDatabase db) {
        Map<String, TableInfo.Column> expectedColumns = new HashMap<>(columns.length);
        for (int i = 0; i < columns.length; i++) {
            expectedColumns.put(columns[i], new TableInfo.Column(columns[i], types[i], notNull[i],
                    columns[i].equals(primaryKey) ? 1 : 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        TableInfo expected = new TableInfo(name, expectedColumns, new HashSet<>(0), new HashSet<>(0));
        TableInfo found = TableInfo.read(db, name);
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false,
                    name + "\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    /** Binds the model's values of every column to the statement's parameters 1, 2, .... */
    public void bind(SupportSQLiteStatement statement, Object model) {
        bind(statement, 1, model, columns);
    }

    /** Binds the model's values of the given columns to the parameters from index on. */
    public static void bind(SupportSQLiteStatement statement, int index, Object model, String... columns) {
        JsonObject row = GSON.toJsonTree(model).getAsJsonObject();
        for (String column : columns) {
            JsonElement value = row.get(column);
            if (value == null || value.isJsonNull()) {
                statement.bindNull(index);
            } else {
                JsonPrimitive primitive = value.getAsJsonPrimitive();
                if (primitive.isBoolean()) {
                    statement.bindLong(index, primitive.getAsBoolean() ? 1 : 0);
                } else if (!primitive.isNumber()) {
                    statement.bindString(index, primitive.getAsString());
                } else if (primitive.getAsNumber() instanceof Float || primitive.getAsNumber() instanceof Double) {
                    statement.bindDouble(index, primitive.getAsDouble());
                } else {
                    statement.bindLong(index, primitive.getAsLong());
                }
            }
            index++;
        }
    }

    /** Reads the cursor's current row into a new model of the type. */
    public static <T> T read(Cursor cursor, Class<T> type) {
        JsonObject row = new JsonObject();
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            String column = cursor.getColumnName(i);
            switch (cursor.getType(i)) {
                case Cursor.FIELD_TYPE_INTEGER:
                    row.addProperty(column, cursor.getLong(i));
                    break;
                case Cursor.FIELD_TYPE_FLOAT:
                    row.addProperty(column, cursor.getDouble(i));
                    break;
                case Cursor.FIELD_TYPE_STRING:
                    row.addProperty(column, cursor.getString(i));
                    break;
                default:
                    break;
            }
        }
        return GSON.fromJson(row, type);
    }
}

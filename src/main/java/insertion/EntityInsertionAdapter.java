/*
 * Inserts entities into one of eight tables that share the same five columns, with the table
 * picked by kind. createQuery gives the SQL, bind unpacks the entity class for that kind into an
 * id and four texts, and bindRow writes them in column order. Both insert methods acquire one
 * shared statement, bind and execute it once per entity, and release it in finally even when an
 * insert throws. Any kind outside 7 to 13 falls through to the last table and entity class.
 */
package insertion;

import app.database.ExecutableStatement;

import app.indosat.price.PriceEntry;
import app.phone.PhoneEntry;
import app.priceitem.PriceItem;
import app.pricelist.AxisEntity;
import app.pulsa.konter.DbRoomEntry;
import app.voucher.data.VoucherEntity;

import ixnelin.dao.IxnelinEntity;

import room.RoomDatabase;

import sqlite.SharedSQLiteStatement;

/**
 * Inserts rows into one price-list table, chosen by kind: 7 Axis, 8 Indosatnew, 9 Ixnelin,
 * 10 Telkomsel, 11 Three, 12 Voucher, 13 XL, 14 Phone. An id of 0 lets the table assign one.
 */
public final class EntityInsertionAdapter extends SharedSQLiteStatement {
    /**
     * kind must agree with the class of the entities passed to bind. A mismatched entity throws
     * ClassCastException at the cast.
     */
    public final int kind;

    /**
     * dao is the DAO that owns this adapter; the statement only needs the database.
     */
    public EntityInsertionAdapter(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        // With OR ABORT, a key or constraint conflict fails the statement instead of replacing the
        // existing row. nullif maps a bound 0 to NULL.
        switch (kind) {
            case 7: return "INSERT OR ABORT INTO `DbRoomAxis` (`id`,`nama`,`alamat`,`keterangan`,`deskripsitambahan`) VALUES (nullif(?, 0),?,?,?,?)";
            case 8: return "INSERT OR ABORT INTO `DbRoomIndosatnew` (`id`,`nama`,`alamat`,`keterangan`,`deskripsitambahan`) VALUES (nullif(?, 0),?,?,?,?)";
            case 9: return "INSERT OR ABORT INTO `DbRoomIxnelin` (`id`,`nama`,`alamat`,`keterangan`,`deskripsitambahan`) VALUES (nullif(?, 0),?,?,?,?)";
            case 10: return "INSERT OR ABORT INTO `DbRoomTelkomsel` (`id`,`nama`,`alamat`,`keterangan`,`deskripsitambahan`) VALUES (nullif(?, 0),?,?,?,?)";
            case 11: return "INSERT OR ABORT INTO `DbRoomThree` (`id`,`nama`,`alamat`,`keterangan`,`deskripsitambahan`) VALUES (nullif(?, 0),?,?,?,?)";
            case 12: return "INSERT OR ABORT INTO `DbRoomVoucher` (`id`,`nama`,`alamat`,`keterangan`,`deskripsitambahan`) VALUES (nullif(?, 0),?,?,?,?)";
            case 13: return "INSERT OR ABORT INTO `DbRoomXL` (`id`,`nama`,`alamat`,`keterangan`,`deskripsitambahan`) VALUES (nullif(?, 0),?,?,?,?)";
            default: return "INSERT OR ABORT INTO `DbRoomPhone` (`id`,`nama`,`alamat`,`keterangan`,`deskripsitambahan`) VALUES (nullif(?, 0),?,?,?,?)";
        }
    }

    public void bind(ExecutableStatement statement, Object entity) {
        // Each case casts to its own entity class and maps its fields onto the same five columns.
        // Field names differ between classes; kinds 12 and 13 take the id from voucherId and
        // itemId.
        switch (kind) {
            case 7: {
                AxisEntity e = (AxisEntity) entity;
                bindRow(statement, e.id, e.nama, e.alamat, e.keterangan, e.deskripsiTambahan);
                break;
            }
            case 8: {
                PriceEntry e = (PriceEntry) entity;
                bindRow(statement, e.id, e.name, e.address, e.remarks, e.extraDescription);
                break;
            }
            case 9: {
                IxnelinEntity e = (IxnelinEntity) entity;
                bindRow(statement, e.id, e.name, e.address, e.description, e.additionalDescription);
                break;
            }
            case 10: {
                app.telkomsel.pulsa.PriceEntry e = (app.telkomsel.pulsa.PriceEntry) entity;
                bindRow(statement, e.id, e.name, e.address, e.description, e.additionalDescription);
                break;
            }
            case 11: {
                DbRoomEntry e = (DbRoomEntry) entity;
                bindRow(statement, e.id, e.name, e.address, e.description, e.additionalDescription);
                break;
            }
            case 12: {
                VoucherEntity e = (VoucherEntity) entity;
                bindRow(statement, e.voucherId, e.nama, e.alamat, e.keterangan, e.deskripsiTambahan);
                break;
            }
            case 13: {
                PriceItem e = (PriceItem) entity;
                bindRow(statement, e.itemId, e.name, e.address, e.description, e.additionalDescription);
                break;
            }
            default: {
                PhoneEntry e = (PhoneEntry) entity;
                bindRow(statement, e.id, e.name, e.address, e.note, e.extraDescription);
                break;
            }
        }
    }

    /**
     * Binds id, nama, alamat, keterangan and deskripsitambahan in column order; a null text is
     * bound as SQL NULL.
     */
    private static void bindRow(ExecutableStatement statement, long id, String nama, String alamat, String keterangan, String deskripsiTambahan) {
        // The id always takes parameter 1 and the four texts take 2 to 5, so i = 0 (nama) binds at
        // 2 and i = 3 (deskripsitambahan) binds at 5.
        statement.bindLong(1, id);
        String[] texts = {nama, alamat, keterangan, deskripsiTambahan};
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] == null) {
                statement.bindNull(i + 2);
            } else {
                // This statement's bindString takes the value first and the parameter index
                // second.
                statement.bindString(texts[i], i + 2);
            }
        }
    }

    public void insert(Object[] entities) {
        // One statement serves every entity. Each bind overwrites all five parameters, so no value
        // carries over from the previous row.
        ExecutableStatement statement = acquire();
        try {
            for (Object entity : entities) {
                bind(statement, entity);
                // A failing insert throws out of the loop, so later entities are not attempted;
                // finally still releases the statement.
                statement.executeInsert();
            }
        } finally {
            release(statement);
        }
    }

    /**
     * Works the same as the array form for any Iterable. An empty one acquires and releases the
     * statement without executing anything.
     */
    public void insert(Iterable entities) {
        ExecutableStatement statement = acquire();
        try {
            for (Object entity : entities) {
                bind(statement, entity);
                statement.executeInsert();
            }
        } finally {
            release(statement);
        }
    }
}

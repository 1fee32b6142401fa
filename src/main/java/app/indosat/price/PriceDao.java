/*
 * Data access for the price table. The first constructor builds the insert, delete and update
 * helpers around the database. getAll reads the whole table into PriceEntry objects. The second
 * constructor stores six providers in the same fields instead, and get() pulls values from them to
 * build an AppController, so each instance serves only one of the two roles.
 */
package app.indosat.price;

import android.app.Application;
import android.database.Cursor;

import com.milalio.android.other.konter.indosatnew.DatabaseIndosatnew;

import module.ApplicationProvider;

import java.util.ArrayList;

import core.AppController;
import dbutil.CursorUtil;
import dbutil.DbUtil;
import core.Factory;
import core.LocalRepository;
import core.NetworkClient;
import core.Provider;
import core.Repository;
import core.Session;

import insertion.EntityInsertionAdapter;
import room.RoomDatabase;
import room.RoomSQLiteQuery;

/**
 * Data access for the price table; the second constructor reuses the fields as providers for {@link #get()}.
 */
public final class PriceDao implements Factory
{
  public final Object database;
  public final Object insertAdapter;
  public final Object deleteAdapter;
  public final Object updateAdapter;
  public final Object deleteByIdStatement;
  public final Object deleteAllStatement;
  
  public PriceDao(DatabaseIndosatnew database)
  {
    this.database = database;
    // The meaning of the third argument is not shown here and is passed through unchanged.
    insertAdapter = new EntityInsertionAdapter(this, database, 8);
    // Mode 0 and mode 1 pick the DELETE and UPDATE statements of PriceEntityMutator.
    deleteAdapter = new PriceEntityMutator(database, 0);
    updateAdapter = new PriceEntityMutator(database, 1);
    // Mode 0 deletes by id; mode 1 deletes every row.
    deleteByIdStatement = new PriceEntityDeleter(database, 0);
    deleteAllStatement = new PriceEntityDeleter(database, 1);
  }
  
  public final ArrayList getAll()
  {
    // Rows whose name starts with a letter come first, then the rest; within each group they are
    // ordered by name.
    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM DbRoomIndosatnew ORDER BY nama GLOB '[A-Za-z]*' DESC, nama", 0);
    RoomDatabase db = (RoomDatabase) database;
    // Only works on an instance from the first constructor, where database holds the RoomDatabase;
    // the cast fails otherwise.
    db.assertNotSuspendingTransaction();
    Cursor cursor = DbUtil.query(db, statement);
    ArrayList<PriceEntry> result2;
    try
    {
      // Column positions are looked up once, before the loop, so each row is read by index.
      int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "nama");
      int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "alamat");
      int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(cursor, "keterangan");
      int _cursorIndexOfExtraDescription = CursorUtil.getColumnIndexOrThrow(cursor, "deskripsitambahan");
      // Presized to the row count; an empty table returns an empty list, not null.
      ArrayList<PriceEntry> _result = new ArrayList<PriceEntry>(cursor.getCount());
      while (cursor.moveToNext())
      {
        PriceEntry _item;
        _item = new PriceEntry();
        _item.id = cursor.getInt(_cursorIndexOfId);
        {
          final String tmp;
          // The null check keeps SQL NULL as a Java null instead of relying on getString for a
          // NULL column.
          if (cursor.isNull(_cursorIndexOfName))
          {
            tmp = null;
          }
          else
          {
            tmp = cursor.getString(_cursorIndexOfName);
          }
          _item.name = tmp;
        }
        {
          final String tmp_1;
          if (cursor.isNull(_cursorIndexOfAddress))
          {
            tmp_1 = null;
          }
          else
          {
            tmp_1 = cursor.getString(_cursorIndexOfAddress);
          }
          _item.address = tmp_1;
        }
        {
          final String tmp_2;
          if (cursor.isNull(_cursorIndexOfRemarks))
          {
            tmp_2 = null;
          }
          else
          {
            tmp_2 = cursor.getString(_cursorIndexOfRemarks);
          }
          _item.remarks = tmp_2;
        }
        {
          final String tmp_3;
          if (cursor.isNull(_cursorIndexOfExtraDescription))
          {
            tmp_3 = null;
          }
          else
          {
            tmp_3 = cursor.getString(_cursorIndexOfExtraDescription);
          }
          _item.extraDescription = tmp_3;
        }
        _result.add(_item);
      }
      result2 = _result;
    }
    finally
    {
      cursor.close();
      statement.release();
    }
    return result2;
  }
  
  @Override
  public final Object get()
  {
    Application application = (Application) ((Provider) database).get();
    Repository repository = (Repository) ((Provider) insertAdapter).get();
    Session session = (Session) ((Provider) deleteAdapter).get();
    NetworkClient network = (NetworkClient) ((Provider) updateAdapter).get();
    LocalRepository repository_1 = (LocalRepository) ((Provider) deleteByIdStatement).get();
    // deleteAllStatement is passed on as the provider itself rather than a value from it.
    return new AppController(application, session, network, repository_1, (Provider) deleteAllStatement);
  }
  
  public PriceDao(ApplicationProvider database, Provider insertAdapter, Provider deleteAdapter, Provider updateAdapter, Provider deleteByIdStatement, Provider deleteAllStatement)
  {
    this.database = database;
    this.insertAdapter = insertAdapter;
    this.deleteAdapter = deleteAdapter;
    this.updateAdapter = updateAdapter;
    this.deleteByIdStatement = deleteByIdStatement;
    this.deleteAllStatement = deleteAllStatement;
  }
}

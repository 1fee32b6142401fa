/*
 * Loads the price list for display. A non-empty query runs a LIKE search over nama. A null or
 * empty query falls back to PriceDao.getAll. Both paths map the same five columns into PriceEntry
 * objects, and database must be set before loadPrices is called.
 */
package app.indosat.price;

import android.database.Cursor;

import androidx.lifecycle.ViewModel;

import com.milalio.android.other.konter.indosatnew.DatabaseIndosatnew;

import java.util.ArrayList;

import dbutil.CursorUtil;
import dbutil.DbUtil;

import room.RoomDatabase;
import room.RoomSQLiteQuery;

public final class PriceSearchViewModel extends ViewModel
{
  public DatabaseIndosatnew database;
  
  public String query;
  
  public final ArrayList loadPrices()
  {
    if ((query != null) && (!query.equals("")))
    {
      PriceDao dao = database.getDao();
      String queryCopy = query;
      // The query is bound as given, so wildcards must already be in it. For example, "bo%"
      // matches "Bob" and "BOX" (SQLite LIKE ignores ASCII case), while "bo" matches only names
      // equal to "bo" apart from case. There is no ORDER BY, so unlike getAll the matches come in
      // the order SQLite returns them.
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM DbRoomIndosatnew WHERE nama LIKE ?", 1);
      
      if (queryCopy == null)
      {
        statement.bindNull(1);
      }
      else
      {
        statement.bindString(queryCopy, 1);
      }
      // Reads the DAO's database field, which holds the RoomDatabase only when the DAO came from
      // its first constructor.
      RoomDatabase db = (RoomDatabase) dao.database;
      db.assertNotSuspendingTransaction();
      
      Cursor cursor = DbUtil.query(db, statement);
      ArrayList<PriceEntry> result2;
      try
      {
        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "nama");
        int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "alamat");
        int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(cursor, "keterangan");
        int _cursorIndexOfExtraDescription = CursorUtil.getColumnIndexOrThrow(cursor, "deskripsitambahan");
        // No match gives an empty list.
        ArrayList<PriceEntry> _result = new ArrayList<PriceEntry>(cursor.getCount());
        while (cursor.moveToNext())
        {
          PriceEntry _item;
          _item = new PriceEntry();
          _item.id = cursor.getInt(_cursorIndexOfId);
          {
            final String tmp;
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
    else
    {
      // An empty or null query returns the full list sorted by getAll.
      PriceDao priceDAO = database.getDao();
      return priceDAO.getAll();
    }
  }
}

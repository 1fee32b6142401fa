package app.indosat.price;

import com.milalio.android.other.konter.indosatnew.DatabaseIndosatnew;

import sqlite.SharedSQLiteStatement;

/**
 * Mode 0 deletes one row by id, any other mode deletes all rows.
 */
public final class PriceEntityDeleter extends SharedSQLiteStatement
{
  public final int mode;
  
  public PriceEntityDeleter(DatabaseIndosatnew database, int mode)
  {
    super(database);
    this.mode = mode;
  }
  
  @Override
  public final String createQuery()
  {
    // Mode 0 needs one bound id; any other mode takes no arguments and empties the table.
    switch (mode)
    {
      case 0:
      return "DELETE FROM DbRoomIndosatnew WHERE id = ?";
      default:
      return "DELETE FROM DbRoomIndosatnew";
    }
  }
}

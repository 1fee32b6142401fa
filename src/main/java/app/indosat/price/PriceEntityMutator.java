/*
 * Turns a PriceEntry into either a delete by id (mode 0) or a full-row update (any other mode) on
 * DbRoomIndosatnew. createQuery supplies the SQL and bindEntry fills its placeholders, so the two
 * switches must agree on the mode. Under UPDATE OR ABORT, a constraint conflict aborts the
 * statement.
 */
package app.indosat.price;

import com.milalio.android.other.konter.indosatnew.DatabaseIndosatnew;

import room.EntityDeletionOrUpdateAdapter;
import app.database.ExecutableStatement;

/**
 * Mode 0 deletes an entry by id, any other mode updates the whole row.
 */
public final class PriceEntityMutator extends EntityDeletionOrUpdateAdapter
{
  public final int mode;
  
  public PriceEntityMutator(DatabaseIndosatnew database, int mode)
  {
    super(database);
    this.mode = mode;
  }
  
  @Override
  public final String createQuery()
  {
    switch (mode)
    {
      case 0:
      return "DELETE FROM `DbRoomIndosatnew` WHERE `id` = ?";
      default:
      return "UPDATE OR ABORT `DbRoomIndosatnew` SET `id` = ?,`nama` = ?,`alamat` = ?,`keterangan` = ?,`deskripsitambahan` = ? WHERE `id` = ?";
    }
  }
  
  @Override
  public final void bind(ExecutableStatement statement, Object object)
  {
    // Both branches are the same; the mode split happens again in bindEntry.
    switch (mode)
    {
      case 0:
      {
        PriceEntry entry = (PriceEntry) object;
        bindEntry(statement, entry);
      }
      break;
      default:
      {
        PriceEntry entry = (PriceEntry) object;
        bindEntry(statement, entry);
      }
      break;
    }
  }
  
  public final void bindEntry(ExecutableStatement statement, PriceEntry value)
  {
    switch (mode)
    {
      case 0:
      // The DELETE has a single placeholder, the id.
      statement.bindLong(1, value.id);
      break;
      default:
      // Six placeholders: the id goes to both 1 and 6, so the row matching entry.id is rewritten
      // and keeps its id.
      statement.bindLong(1, value.id);
      
      if (value.name == null)
      {
        statement.bindNull(2);
      }
      else
      {
        // bindString takes the value first and the index second, the reverse of bindLong and
        // bindNull.
        statement.bindString(value.name, 2);
      }
      
      if (value.address == null)
      {
        statement.bindNull(3);
      }
      else
      {
        statement.bindString(value.address, 3);
      }
      
      if (value.remarks == null)
      {
        statement.bindNull(4);
      }
      else
      {
        statement.bindString(value.remarks, 4);
      }
      
      if (value.extraDescription == null)
      {
        statement.bindNull(5);
      }
      else
      {
        statement.bindString(value.extraDescription, 5);
      }
      statement.bindLong(6, value.id);
      break;
    }
  }
}

/*
 * Responds to a dialog click using the option index fixed in the constructor, not the button
 * argument passed to onClick. Options 1 and above each launch a system document picker for text
 * files through the activity, passing request code 103 or 102 so the result comes back tagged with
 * that code, and then dismiss the dialog.
 */
package app.indosat.price;

import android.content.DialogInterface;
import android.content.Intent;

import com.milalio.android.other.konter.indosatnew.MainActivityIndosatnew;

/**
 * Option 0 cancels the dialog, 1 creates a text document, any other option opens one.
 */
public final class DialogOptionClickListener implements DialogInterface.OnClickListener
{
  public final int which;
  public final MainActivityIndosatnew activity;
  
  @Override
  public final void onClick(DialogInterface dialog, int button)
  {
    switch (this.which)
    {
      case 0:
      dialog.cancel();
      return;
      case 1:
      this.activity.startActivityForResult(new Intent().setType("text/*")
      .setAction(Intent.ACTION_CREATE_DOCUMENT)
      .addCategory(Intent.CATEGORY_OPENABLE), 103);
      dialog.dismiss();
      return;
      default:
      this.activity.startActivityForResult(new Intent().setType("text/*")
      .setAction(Intent.ACTION_GET_CONTENT)
      .addCategory(Intent.CATEGORY_OPENABLE), 102);
      dialog.dismiss();
      return;
    }
  }
  
  public DialogOptionClickListener(MainActivityIndosatnew mainActivityIndosatnew, int n)
  {
    // Any value other than 0 or 1, including negatives, takes the default branch and opens a
    // document.
    this.which = n;
    activity = mainActivityIndosatnew;
  }
}

/*
 * Form screen that creates or edits one IxnelinEntity and hands it back to the activity that
 * started it for result. The start intent's "action" extra chooses the mode: 0 starts from a blank
 * entity, and 1 loads the entity passed under "DbRoomApp" and fills the four EditTexts. The save
 * menu copies the fields into the entity and returns it with RESULT_OK. The delete menu returns
 * result code 1 with the start intent, and the caller applies either result to the database.
 */
package com.milalio.android.other.konter.ixnelin;

import app.AdLayoutUtil;
import app.main.BaseReceiverActivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.milalio.android.MainActivity;
import com.milalio.android.R;

import androidx.appcompat.app.AppCompatActivity;

import adrequest.RequestBuilder;

import ixnelin.dao.IxnelinEntity;

import ads.BannerSize;
import ads.AdLoadRequest;
import ads.BannerAdView;

public class DetailEditIxnelin extends BaseReceiverActivity {
    /**
     * Field-to-entity mapping, used both when loading and when saving: addressEdit holds name,
     * codeEdit holds address, infoEdit holds description and stokEdit holds additionalDescription.
     */
    public EditText addressEdit,codeEdit,infoEdit,stokEdit;
    public IxnelinEntity entry;
    /**
     * Echoed back in the result so the caller can tell a new entry (0) from an existing one (1).
     */
    public int action;
    public final String tag= AppCompatActivity.class.toString();
    public FrameLayout adContainer;
    public BannerAdView adView;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pulsa_ixnelin_activity_detail);
        adContainer = findViewById(R.id.advertContainer);
        adView = new BannerAdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        DisplayMetrics metrics = AdLayoutUtil.getDisplayMetrics(this.getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        // This runs in onCreate, before the first layout pass, so the container normally reports 0
        // and the fallback below applies.
        float adWidthPixels = adContainer.getWidth();
        // fall back to the screen width while the container has no width yet
        if (adWidthPixels == 0.0F) {
            adWidthPixels = metrics.widthPixels;
        }
        // The width is converted from pixels to dp: for example, 1080 px at density 2.75 gives
        // 392.7, which the int cast truncates to 392.
        adView.setAdSize(BannerSize.forWidth(this, (int) (adWidthPixels / density)));
        adContainer.removeAllViews();
        RequestBuilder adRequestBuilder = AdLayoutUtil.attachAdView(adContainer, adView, 22);
        AdLoadRequest adRequest = new AdLoadRequest(adRequestBuilder);
        adView.loadAd(adRequest);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Tambah|Edit|Hapus");
        Bundle extras= getIntent().getExtras();
        addressEdit = findViewById(R.id.aiAddressID);
        codeEdit = findViewById(R.id.aiCodeID);
        infoEdit = findViewById(R.id.aiExtraInfoID);
        stokEdit = findViewById(R.id.aiExtraInfoIDstok);
        Log.d(tag,"onCreate: DetailEditCsv");
        if (extras !=null) {
            action = extras.getInt("action");
            // Only actions 0 and 1 assign entry; any other value leaves the form blank and entry
            // unassigned.
            switch (action) {
                case 0:
                    entry = new IxnelinEntity(null, null, null, null);
                    break;
                case 1:
                    // Action 1 expects a Serializable IxnelinEntity under "DbRoomApp"; the cast
                    // throws ClassCastException if another type is stored there.
                    entry = (IxnelinEntity) extras.getSerializable("DbRoomApp");
                    Log.d(tag, "onCreate: id=" + entry.id);
                    Log.d(tag, "onCreate: address=" + entry.name);
                    Log.d(tag, "onCreate: dbRoomApp=" + entry.address);
                    Log.d(tag, "onCreate: info=" + entry.description);
                    Log.d(tag, "onCreate: deskripsitambahan=" + entry.additionalDescription);
                    addressEdit.setText(entry.name);
                    codeEdit.setText(entry.address);
                    infoEdit.setText(entry.description);
                    stokEdit.setText(entry.additionalDescription);
            }
        }
    }
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_add_edit_pulsa,menu);
        return ( true);
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                // Up navigation returns to MainActivity with CLEAR_TOP, which finishes the
                // activities above an existing MainActivity; no result is set on this path.
                Intent intent      = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return  true;
            case R.id.menu_delete_backup_restore:
                // Result code 1 signals delete. Returning getIntent() sends back the extras this
                // screen was started with, so the caller receives the entry as it arrived, before
                // any edits.
                setResult(1,getIntent());
                finish();
                return  true;
            case R.id.menu_add_backup_restore:
                Intent intent1 = getIntent();
                Log.d(tag,"onClick: saveButton");
                //The address is required
                if(String.valueOf(addressEdit.getText()).isEmpty()){
                    addressEdit.requestFocus();
                    addressEdit.setBackgroundColor(getResources().getColor(R.color.blue_grey_50));
                    Toast.makeText(getApplicationContext(),"isi semua kolom",Toast.LENGTH_LONG).show();
                }else{
                    //validation complete, proceed
                    entry.name=addressEdit.getText().toString();
                    entry.address=codeEdit.getText().toString();
                    entry.description=infoEdit.getText().toString();
                    entry.additionalDescription=stokEdit.getText().toString();
                    // The same entry object is written back under "DbRoomApp", replacing the value
                    // it arrived with. Only its four text fields were changed, so an edited entry
                    // keeps its id.
                    intent1.putExtra("DbRoomApp",entry);
                    intent1.putExtra("action",action);
                    //set result and finish (return the entry to the calling activity)
                    setResult(RESULT_OK,intent1);
                    Log.d(tag,"onClick: before finish()");
                    finish();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);

        }
    }


    @Override
    public final void onBackPressed() {
        // Back also relaunches MainActivity with CLEAR_TOP before finishing, so the result stays
        // cancelled and unsaved edits are dropped.
        Intent intent      = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // The banner view is released together with the activity; the null check covers a destroy
        // that happens before onCreate assigned it.
        super.onDestroy();
        if(adView != null){
            adView.destroy();
        }
    }
}

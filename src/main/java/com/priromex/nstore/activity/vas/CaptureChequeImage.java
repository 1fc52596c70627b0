/*
 * Shows a cheque photo and lets the user retake it with the camera or keep it. A camera result is
 * displayed at once and also stored as the "bitmap_image" extra on this activity's own intent, so
 * the onResume that follows redraws it from there. Saving copies the displayed bitmap into the
 * public static cheque_images field and closes the screen, so the image stays readable after this
 * activity is gone.
 */
package com.priromex.nstore.activity.vas;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.priromex.nstore.R;

public class CaptureChequeImage extends AppCompatActivity implements View.OnClickListener {
    Typeface fonts;
    /**
     * Static, so it outlives this activity; it stays unset until the user saves at least once.
     */
    public static Bitmap cheque_images;
    ImageView show_cheque;
    TextView txt_recapture,txt_save;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ist_capture_cheque_image);
        getSupportActionBar().hide();
        Bundle extras = new Bundle();
        initvar();
    }
    @Override
    protected void onResume() {
        super.onResume();
        Intent intent = getIntent();
        // onResume also runs right after onActivityResult, so this branch re-shows a freshly
        // captured photo as well as any bitmap passed in at launch.
        if(intent.hasExtra("bitmap_image")){
            Bitmap newbit = (Bitmap)intent.getParcelableExtra("bitmap_image");
            int w = newbit.getWidth();
            int h = newbit.getHeight();
            // Scaling to the bitmap's own width and height keeps its size.
            show_cheque.setImageBitmap(Bitmap.createScaledBitmap(newbit,w,h,false));
        }
    }

    private void initvar() {
        fonts = Typeface.createFromAsset(getAssets(),"fonts/MyriadPro-Regular.ttf");
        show_cheque = findViewById(R.id.cheque_image);
        txt_recapture = findViewById(R.id.recapture_cheque);
        txt_recapture.setOnClickListener(this);
        txt_save = findViewById(R.id.save_cheque);
        txt_save.setOnClickListener(this);


    }
    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.recapture_cheque){

            Intent intCam  = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Request code 3 is the only one onActivityResult acts on.
            startActivityForResult(intCam,3);
        }
        else if(view.getId()==R.id.save_cheque){
            // Takes whatever the image view currently shows, whether it came from the launch
            // intent or from a retake.
            cheque_images = ((BitmapDrawable) show_cheque.getDrawable()).getBitmap();
            finish();
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            Bundle extras = data.getExtras();
            // The "data" extra of an ACTION_IMAGE_CAPTURE result without an output URI holds a
            // small thumbnail bitmap.
            Bitmap bitmap = (Bitmap) extras.get("data");
            show_cheque.setImageBitmap(bitmap);
            getIntent().putExtra("bitmap_image", bitmap);

        }
    }
}

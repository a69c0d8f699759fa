/*
 * Scans QR codes with the camera and shows each decoded text in an InfoDialog. The scanner view is
 * created in onCreate, started in onResume and stopped in onPause, with this activity as its
 * result handler. After each result the preview is resumed, while the isInfoOpen flag keeps a
 * second dialog from opening over the first.
 */
package com.talsazo.sansim.Activities;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.Result;
import com.talsazo.sansim.Dialogs.InfoDialog;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class QrCodeActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler {

    private static final int MY_CAMERA_REQUEST_CODE = 100;
    private ZXingScannerView mScannerView;
    /**
     * True from showing a dialog until its dismiss listener runs.
     */
    boolean isInfoOpen = false;
    InfoDialog infoDialog =null;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        //Kamera izninin verilip verilmediğini kontrol et
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Runtime permission checks exist only from API 23, hence the version guard; below
            // that the install-time grant applies.
            if (checkSelfPermission(Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA},
                        MY_CAMERA_REQUEST_CODE);
            }

        }

        //Kamera ekranını tasarımla
        mScannerView = new ZXingScannerView(this);
        // The scanner is the whole content view, with no layout file.
        setContentView(mScannerView);
    }

    private void setDialog(String qr_code) {
        // Scans that arrive while a dialog is open are dropped, not queued.
        if (!isInfoOpen) {
            infoDialog = new InfoDialog(QrCodeActivity.this,qr_code);
            infoDialog.show();
            isInfoOpen = true;
            infoDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    isInfoOpen = false;
                }
            });

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //kamera ekranını ayarla
        mScannerView.setResultHandler(this);

        //kamerayı başlat
        mScannerView.startCamera();
    }

    @Override
    public void onPause() {
        super.onPause();

        //kamerayı durdur
        mScannerView.stopCamera();           // Stop camera on pause
    }

    @Override
    public void handleResult(Result rawResult) {
        setDialog(rawResult.getText());
        // Without resuming, the scanner would not report further codes after this one.
        mScannerView.resumeCameraPreview(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // grantResults is empty when the request is interrupted, hence the length check before
            // reading index 0.
            case MY_CAMERA_REQUEST_CODE: {

                //eğer izin verildiyse
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //kullanıcıya bunu söyleyen bir mesaj
                    Toast.makeText(this, "İzin verildi.", Toast.LENGTH_LONG).show();
                } else {
                    //eğer izin reddedildiyse kullanıcıya bunu söyleyen bir mesaj
                    Toast.makeText(this, "İzin reddedildi.", Toast.LENGTH_LONG).show();
                }
                break;
            }
        }
    }
}

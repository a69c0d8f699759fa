/*
 * Checks QR ticket scanning in QrCodeActivity. Scans are fed straight to handleResult as ZXing
 * results, and the InfoDialog that the scan opens is read for its answer. scan() and answer()
 * share the scanner field, which every test sets before scanning. The tests cover the camera
 * permission toasts, a ticket with several winning draws, tickets that win nothing, and a failed
 * query that closes the dialog.
 */
package com.talsazo.sansim;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.talsazo.sansim.Activities.QrCodeActivity;
import com.talsazo.sansim.Dialogs.InfoDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 9: the ticket check by QR code. */
public class TicketTest extends AppRun {
    private QrCodeActivity scanner;

    private Dialog scan(String code) throws Exception {
        ShadowLooper.idleMainLooper(); // lets a closed dialog's dismiss listener run
        // The result carries no raw bytes and no result points; only the text and the QR format
        // are set.
        scanner.handleResult(new Result(code, null, null, BarcodeFormat.QR_CODE));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Guards that the latest dialog is the result dialog and not some other one.
        assertTrue(dialog instanceof InfoDialog);
        return dialog;
    }

    private static String answer(Dialog dialog) throws Exception {
        TextView explain = dialog.findViewById(R.id.explain);
        // Returns once the answer has been filled in or the dialog has closed without one, so the
        // error path returns too.
        waitUntil(() -> explain.isShown() || !dialog.isShowing());
        return explain.getText().toString();
    }

    @Test
    public void scannedTicketListsItsWinningDraws() throws Exception {
        scanner = (QrCodeActivity) start(new Intent(context, QrCodeActivity.class));
        assertEquals(Manifest.permission.CAMERA, shadowOf(scanner).getLastRequestedPermission().requestedPermissions[0]);
        // The grant is delivered by hand and must produce the permission-granted toast.
        scanner.onRequestPermissionsResult(100, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("İzin verildi.", ShadowToast.getTextOfLatestToast());

        Dialog dialog = scan("1:7,14,23,41,2,3");
        // A second scan while the dialog is still open must reuse that dialog rather than show a
        // new one.
        assertSame(dialog, scan("1:1,4,5,6,8,9"));
        String text = answer(dialog);
        assertTrue(text, text.startsWith("Birden fazla sonuç"));
        assertTrue(text, text.contains("Sayısal Loto\n\nÇekiliş Tarihi: 20 March 2019, Wednesday\n\nTutturulan Rakam: 4\n\nİkramiye: 402 TL"));
        // Counts occurrences of the game name: text with three matches splits into four pieces.
        // split drops trailing empty strings, so text ending in the game name would count one
        // short.
        assertEquals(3, text.split("Sayısal Loto").length - 1);
    }

    @Test
    public void ticketThatWonNothingSaysSo() throws Exception {
        scanner = (QrCodeActivity) start(new Intent(context, QrCodeActivity.class));
        // Denial changes only the toast; because handleResult is called directly, scanning still
        // runs.
        scanner.onRequestPermissionsResult(100, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("İzin reddedildi.", ShadowToast.getTextOfLatestToast());
        Dialog dialog = scan("1:1,4,5,6,8,9");
        assertEquals("İkramiye Kazanamadınız.", answer(dialog));
        dialog.findViewById(R.id.dialog_close).performClick();
        // The close button must dismiss the dialog.
        assertFalse(dialog.isShowing());
        dialog = scan("1:2,14,41,56,73,89"); // all six of a draw whose jackpot went unpaid (0 TL)
        assertEquals("İkramiye Kazanamadınız.", answer(dialog));
        dialog.findViewById(R.id.dialog_close).performClick();
        // Arguments are evaluated left to right, so the old dialog is passed before dialog is
        // reassigned; after a close, the next scan must open a new dialog.
        assertNotSame(dialog, dialog = scan("not a ticket"));
        assertEquals("İkramiye Kazanamadınız.", answer(dialog));
    }

    @Test
    public void failedQueryShowsTheErrorToastAndCloses() throws Exception {
        scanner = (QrCodeActivity) start(new Intent(context, QrCodeActivity.class));
        backendDown(() -> {
            Dialog dialog = scan("1:7,14,23,41,2,3");
            // On a failed query the dialog closes itself and the error toast is shown.
            waitUntil(() -> !dialog.isShowing());
            assertEquals("Veriler alınırken hata oluştu! Daha sonra tekrar deneyiniz.", ShadowToast.getTextOfLatestToast());
        });
    }
}

/*
 * Runs the restaurant screen, which has two buttons. The menu button starts DownloadFile. Its
 * onPreExecute shows a progress dialog, its doInBackground saves the menu PDF into the external
 * app directory, and its onPostExecute closes the dialog and opens the file in a PDF viewer if it
 * exists. The read-more button opens a web link, but only when a network is available. The
 * background and UI steps share no field; both build the same file path.
 */
package com.sydaria.ramadafortlauderdaleairport.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.sydaria.ramadafortlauderdaleairport.CGSApplication;
import com.sydaria.ramadafortlauderdaleairport.R;
import com.sydaria.ramadafortlauderdaleairport.util.FileUtil;

import java.io.File;
import java.io.IOException;

public class RestaurantActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_restaurant);

		findViewById(R.id.btn_menu).setOnClickListener(this);
		findViewById(R.id.btn_read_more).setOnClickListener(this);

	}

	@Override
	public void onClick(View view) {

		switch (view.getId()) {
		case R.id.btn_menu:
			// A new task is made on every tap because an AsyncTask instance can run only once.
			new DownloadFile().execute();
			break;

		case R.id.btn_read_more:
			// When offline, a toast is shown instead of starting the browser.
			if(CGSApplication.isNetworkAvailable()) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.read_more_link)));
				startActivity(intent);
			} else {
				Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
			}
			break;

		}
	}

	private class DownloadFile extends AsyncTask<String, Void, Void> {

		// ProgressDialog
		private ProgressDialog loadingDialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// The dialog is shown on the UI thread before the download starts. It is cancelable,
			// but no cancel listener is set, so pressing Back hides it while the download keeps
			// running.
			loadingDialog = ProgressDialog.show(RestaurantActivity.this, getString(R.string.loading),
					getString(R.string.please_wait));
			loadingDialog.setCancelable(true);
		}

		@Override
		protected Void doInBackground(String... strings) {

			String fileUrl = getString(R.string.menu_link);
			// This name must match the one onPostExecute uses to build its path.
			final String fileName = "menu.pdf";
			File pdfFile = new File(CGSApplication.getExternalDirectoryPath(), fileName);

			// When offline nothing is downloaded, so a menu.pdf saved by an earlier run stays in
			// place and is opened later.
			if (CGSApplication.isNetworkAvailable()) {

				// Create the file
				try {
					// createNewFile does nothing if the file already exists, so an earlier copy is
					// handed to the download as it is.
					pdfFile.createNewFile();

					// Download the file
					FileUtil.downloadFile(fileUrl, pdfFile);
				} catch (IOException e) {
					// A failed download is logged and the empty file made for it removed;
					// onPostExecute still runs and decides by whether the file exists.
					e.printStackTrace();
					if (pdfFile.length() == 0) {
						pdfFile.delete();
					}
				}

			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);

			// The field is cleared after dismissing so the finished task no longer holds the
			// dialog.
			loadingDialog.dismiss();
			loadingDialog = null;

			// This is the same directory and name as in doInBackground.
			File pdfFile = new File(CGSApplication.getExternalDirectoryPath() + File.separator + "menu.pdf");

			// The choice depends only on whether the file exists, not on whether this download
			// worked. Any non-empty file left behind is opened.
			if (pdfFile.exists()) {

				Uri path = Uri.fromFile(pdfFile);
				Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
				pdfIntent.setDataAndType(path, "application/pdf");
				// CLEAR_TOP is set on the viewer intent.
				pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

				try {
					startActivity(pdfIntent);
				} catch (ActivityNotFoundException e) {
					// This is reached when no installed app handles application/pdf.
					Toast.makeText(RestaurantActivity.this, "No Application available to view PDF", Toast.LENGTH_SHORT)
							.show();
				}
			} else {
				
				// Display error message
				if(!CGSApplication.isNetworkAvailable()) {
					Toast.makeText(RestaurantActivity.this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
				}
			}

		}

	}
}

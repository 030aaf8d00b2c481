/*
 * Feeds a RecyclerView from three parallel arrays and opens a store page for any tapped row. The
 * layout manager calls onCreateViewHolder to inflate single_row and attach one click listener per
 * row view, then calls onBindViewHolder to fill the row's two texts and image from the same index
 * in each array. On a tap, openInPlayStore reads the name shown in the tapped row, maps it to a
 * URL with a string switch, and fires a VIEW intent. If nothing can handle the intent, it shows a
 * toast instead.
 */
package com.tallelin.daringbird;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

    /**
     * These three arrays are indexed together: position p uses element p of each, and getItemCount
     * trusts the name array's length.
     */
    private String[] appNameList;
    private String[] appDescriptionList;
    private int[] appImages;
    /**
     * Used both to start the store intent and to show the failure toast; in MoreApps it is the
     * activity itself.
     */
    Context context;

    public MyAdapter(Context context, String[] appNameList, String[] appDescriptionList, int[] appImages) {
        this.context = context;
        this.appNameList = appNameList;
        this.appDescriptionList = appDescriptionList;
        this.appImages = appImages;
    }

    // ViewHolder holds references to the UI components
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView rowName;
        TextView rowDescription;
        ImageView rowImage;

        /**
         * Expects single_row's root to be a RelativeLayout holding textView1, textView2 and
         * imageView1; the views are looked up once here so binding does not search the tree again.
         */
        public ViewHolder(RelativeLayout v) {
            super(v);
            // Defining the layout to be used in a single row of RecyclerView
            rowName = v.findViewById(R.id.textView1);
            rowDescription = v.findViewById(R.id.textView2);
            rowImage = v.findViewById(R.id.imageView1);
        }

    }

    // create new views (invoked by the layout manager)
    @Override
    public MyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the cast throws
        // ClassCastException if single_row's root is not a RelativeLayout.
        RelativeLayout v = (RelativeLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_row, parent, false);
        // The listener is set once, when the view is created, not on each bind. Recycled rows keep
        // it, so it reads the row's current text at click time instead of saving a position.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openInPlayStore(v);
            }
        });

        return new ViewHolder(v);
    }

    /**
     * The app is chosen by the displayed text. For example, tapping the row showing "8 Puzzle"
     * matches that case and gets the eightpuzzle store URL.
     */
    private void openInPlayStore(View view) {
        // Get the name of the app from the clicked view
        TextView appNameTextView = view.findViewById(R.id.textView1);
        String appName = appNameTextView.getText().toString();

        // Define the Play Store URLs for each app
        String playStoreUrl = "";
        // A Java string switch compares with equals, so case and spacing must match the names in
        // MoreApps exactly.
        switch (appName) {
            case "Retro Snake":
                playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.retrosnake";
                break;
            case "Super Santa Run":
                playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.supersantarun";
                break;
            case "Spin The Bottle":
                playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.spinthebottle";
                break;
            case "Balloon Shooter":
                playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.balloonshooter";
                break;
            case "Weather Update":
                playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.weatherupdate";
                break;
            case "Computer Terms Dictionary":
                playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.computertermsdictionary";
                break;
            case "Math Games":
                playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.mathgames";
                break;
            case "Space Shooter":
                playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.spaceshooter";
                break;
            case "Bird Hunt":
                playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.birdhunt";
                break;
            case "Currency Converter":
                playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.currencyconverter";
                break;
            case "Vocabulary Booster":
                playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.vocabularybooster";
                break;
            case "Compass":
                playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.compass";
                break;
            case "Call Cupid":
                playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.callcupid";
                break;
            case "GRE Wordlists":
                playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.grewordlists";
                break;
            case "8 Puzzle":
                playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.eightpuzzle";
                break;
            case "Roll The Dice":
                playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.rollthedice";
                break;
            case "Ping Pong Lite":
                playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.pingponglite";
                break;
            case "Daring Bird":
                playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.daringbird";
                break;
        }

        // Create an intent to open the Play Store
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(playStoreUrl));
        try {
            // Throws ActivityNotFoundException when no installed app can view the URI; the catch
            // keeps the tap from crashing the list.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Handle the case where no activity can open the link
            Toast.makeText(context, "Couldn't launch Play Store", Toast.LENGTH_LONG).show();
        }
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position runs from 0 to getItemCount() - 1, so all three arrays are read at the same
        // index.
        holder.rowName.setText(appNameList[position]);
        holder.rowDescription.setText(appDescriptionList[position]);
        holder.rowImage.setImageResource(appImages[position]);

    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // Only the name array sets the count; the other two arrays are assumed to be as long.
        return appNameList.length;
    }

}

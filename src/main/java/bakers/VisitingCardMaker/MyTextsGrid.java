/*
 * Supplies a grid with one image for each file in the BAKERSVIPCARDS folder on external storage,
 * and each cell is a new ImageView showing a scaled bitmap of that file.
 */
package bakers.VisitingCardMaker;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.File;

public class MyTextsGrid extends BaseAdapter
{

    Context mContext;
    /**
     * The folder is listed once, when the adapter is built, so files added later show up only in a
     * new adapter; the array is null if the folder cannot be listed.
     */
    File[] myTexts = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "BAKERSVIPCARDS").listFiles();

    public MyTextsGrid(Context context)
    {
        mContext = context;
    }

    public int getCount()
    {
        int count = 0;
        try
        {
            count = myTexts.length;
        } catch (Exception e)
        {
            // listFiles() gives null when the folder is missing; show nothing then
        }
        return count;
    }

    public Object getItem(int position)
    {
        return null;
    }

    public long getItemId(int position)
    {
        return 0;
    }

    /**
     * convertView is ignored, so every call builds a new view and decodes the file again.
     */
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ImageView iv = new ImageView(mContext);

        iv.setImageBitmap(UtilitiFunctions.getScaledBitmap(myTexts[position]));
        return iv;
    }

}

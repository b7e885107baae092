/*
 * Shows storage paths in a single list, filled when listAll on storage.b("avatars") succeeds and
 * shrunk as entries are tapped. A tap hands the tapped path to storage.b and calls delete on the
 * result. Only a success listener is attached, so a failed listing leaves the list empty with
 * nothing reported.
 */
package elmelio.games.services.firebase;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.j_2;

import java.util.List;

import app.auth.LogUploader;
import elmelio.checkers.R;

/**
 * Developer screen (menu "manage avatars", DEV flag): lists the uploaded avatars; tapping one
 * removes it from the storage bucket.
 */
public class AvatarReviewActivity extends Activity {
    public ArrayAdapter<String> avatars;
    public LogUploader uploader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.term_menu_manage_avatars);
        ListView list = new ListView(this);
        setContentView(list);
        avatars = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(avatars);
        uploader = new LogUploader();
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = avatars.getItem(position);
                uploader.storage.b(path).delete();
                // The entry leaves the list in the same step, whatever the delete's outcome,
                // because no listener waits on it.
                avatars.remove(path);
            }
        });
        uploader.storage.b("avatars").listAll().addOnSuccessListener(new OnSuccessListener<List<j_2>>() {
            @Override
            public void onSuccess(List<j_2> items) {
                for (j_2 item : items) {
                    avatars.add(item.path());
                }
            }
        });
    }
}

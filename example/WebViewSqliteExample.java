/*
 * Runs the webview plugin's client callbacks, the sqlite plugin's replies and the open-helper
 * factory under Robolectric, and prints what each produces. A stub messenger plays Dart's side. It
 * decodes each message with the registrar's codec, prints the last segment of the channel name and
 * each argument through show, and replies with an empty list. The sqlite part sends an error reply
 * directly, and it posts a success that prints only once the main looper is idled. The database
 * part opens clips.db through createOpenHelper, inserts one row and counts it.
 */
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import app.binary.BinaryReply;
import app.bridge.ChannelHandler;
import app.imageloader.CallbackDispatchTask;
import app.media2.VideoEditorPlugin;
import app.messaging.MessageHandler;
import java.nio.ByteBuffer;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The webview plugin's client callbacks, the sqlite plugin's replies and the androidx.sqlite
 * open-helper factory. Run: mvn -q test -Dtest=WebViewSqliteExample
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewSqliteExample {
    /**
     * Turns a decoded argument into a short label. Requests show their URL, cert requests their
     * host, and the proxy and WebView their role. Anything else goes through String.valueOf, so
     * null prints as null.
     */
    static String show(Object value) {
        if (value instanceof WebResourceRequest) {
            return "request " + ((WebResourceRequest) value).getUrl();
        }
        if (value instanceof ClientCertRequest) {
            return "cert request from " + ((ClientCertRequest) value).getHost();
        }
        return value instanceof webview.WebViewClientProxy ? "client" : value instanceof WebView ? "webView" : String.valueOf(value);
    }

    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();

        // Webview client callbacks (CDT 12, 13): each goes to Dart as [client, view, request].
        support.ApiRegistrar[] registrar = new support.ApiRegistrar[1];
        // The registrar sits in a one-slot array so that send, defined before the registrar
        // exists, can reach its codec once the slot is filled.
        registrar[0] = new support.ApiRegistrar(new messaging.Messenger() {
            @Override
            public void send(String channel, ByteBuffer message, BinaryReply callback) {
                // Decodes with the same codec the registrar encodes with, giving the callback's
                // argument list.
                List<?> args = (List<?>) registrar[0].codec().decodeMessage(message);
                // Keeps only the text after the last dot of the channel name; a name with no dot
                // prints whole, since lastIndexOf then gives -1 and substring starts at 0.
                StringBuilder line = new StringBuilder("dart got " + channel.substring(channel.lastIndexOf('.') + 1) + ":");
                for (Object arg : args) {
                    line.append(' ').append(show(arg)).append(';');
                }
                System.out.println(line);
                // Replies with an encoded empty list, so every callback sent toward Dart gets an
                // answer.
                callback.reply(registrar[0].codec().encodeMessage(Collections.emptyList()));
            }

            @Override
            public void setMessageHandler(String channel, MessageHandler handler) {}
        });
        webview.WebViewClientProxy client = new webview.WebViewClientProxy(new webview.ClientApi(registrar[0]));
        // The client is registered before any callback runs, so the instance manager already holds
        // it when a callback sends it as an argument.
        registrar[0].instanceManager.addHostCreatedInstance(client);
        WebView view = new WebView(context);
        // Task 12 carries a client certificate request. Its proceed, ignore and cancel do nothing
        // here, and only getHost feeds the printed line.
        new CallbackDispatchTask(12, client, view, new ClientCertRequest() {
            public String[] getKeyTypes() { return new String[] {"RSA"}; }
            public Principal[] getPrincipals() { return null; }
            public String getHost() { return "localhost"; }
            public int getPort() { return 8443; }
            public void proceed(PrivateKey privateKey, X509Certificate[] chain) {}
            public void ignore() {}
            public void cancel() {}
        }).run();
        new CallbackDispatchTask(13, client, view, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("http://localhost/clips"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        }).run();

        // The sqlite plugin's replies: an error, and a result posted to the main thread.
        channel.Result result = new channel.Result() {
            public void success(Object value) { System.out.println("sqlite reply: success " + value); }
            public void error(String code, String message, Object details) { System.out.println("sqlite reply: error " + code + " " + message + " " + details); }
            public void notImplemented() { System.out.println("sqlite reply: notImplemented"); }
        };
        // A kind-0 handler answering through result; the error and the posted success below both
        // reach it.
        ChannelHandler sqlite = new ChannelHandler(0, result);
        sqlite.reportSqliteError(Collections.singletonMap("sql", "SELECT * FROM missing"), "no such table: missing");
        // postResult only posts to the main looper, so its success line prints after the looper is
        // idled two lines down, not here.
        sqlite.postResult(Collections.singletonMap("rows", 2));
        System.out.println("postResult posted; main looper runs it:");
        shadowOf(Looper.getMainLooper()).idle();

        // The open-helper factory opens a database and creates its table on first open.
        sqlite.Configuration configuration = new sqlite.Configuration(context, "clips.db", new database.OpenCallback(1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                System.out.println("database created (version " + version + ")");
                db.execSQL("CREATE TABLE clips (name TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
        }, true, false);
        // getWritableDatabase on the next line opens or creates the file; the table the insert
        // needs comes from onCreate.
        sqlite.OpenHelper helper = new VideoEditorPlugin(6).createOpenHelper(configuration);
        SQLiteDatabase db = helper.getWritableDatabase();
        // The name is bound as an argument rather than spliced into the SQL.
        db.execSQL("INSERT INTO clips (name) VALUES (?)", new Object[] {"intro.mp4"});
        try (Cursor cursor = db.rawQuery("SELECT count(*) FROM clips WHERE name = ?", new String[] {"intro.mp4"})) {
            // moveToFirst must come before the read, because a new cursor sits before its single
            // count row.
            cursor.moveToFirst();
            System.out.println("opened no_backup/" + new java.io.File(db.getPath()).getName() + ": rows named intro.mp4 = " + cursor.getInt(0));
        }
        // Closing the helper closes the database it opened.
        helper.close();
    }
}

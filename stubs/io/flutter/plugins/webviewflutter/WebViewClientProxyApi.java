// Stand-in for the webview_flutter plugin's WebViewClient API: sends WebViewClient callbacks to the Dart side.
package io.flutter.plugins.webviewflutter;

import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import io.flutter.embedding.engine.dart.DartExecutor;

/**
 * Records each WebViewClient callback in the executor as a prefixed method name with client, view
 * and request, unencoded, where the plugin encodes them and sends them over Flutter's binary
 * messenger.
 */
public class WebViewClientProxyApi {
    public final DartExecutor dartExecutor;

    public WebViewClientProxyApi(DartExecutor dartExecutor) {
        this.dartExecutor = dartExecutor;
    }

    void send(String method, Object client, WebView view, Object request) {
        dartExecutor.send("WebViewClient." + method, new Object[] {client, view, request});
    }

    public static class WebViewClientImpl {
        public final WebViewClientProxyApi api;

        public WebViewClientImpl(WebViewClientProxyApi api) {
            this.api = api;
        }

        public static void s(WebViewClientImpl client, WebView view, WebResourceRequest request) {
            client.api.send("requestLoading", client, view, request);
        }

        public static void j(WebViewClientImpl client, WebView view, ClientCertRequest request) {
            client.api.send("onReceivedClientCertRequest", client, view, request);
        }
    }

    public static class WebViewClientCompatImpl {
        public final WebViewClientProxyApi api;

        public WebViewClientCompatImpl(WebViewClientProxyApi api) {
            this.api = api;
        }

        public static void A(WebViewClientCompatImpl client, WebView view, WebResourceRequest request) {
            client.api.send("requestLoading", client, view, request);
        }

        public static void p(WebViewClientCompatImpl client, WebView view, ClientCertRequest request) {
            client.api.send("onReceivedClientCertRequest", client, view, request);
        }
    }
}

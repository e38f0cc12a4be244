package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the maker's servers (cloud config, logs, account ...): one local HTTP and HTTPS
 * server on a loopback address of its own, ports 80 and 443, serving every host name the code
 * uses. The names stay in the code; start() writes them, mapped to that address, into the file
 * that -Djdk.net.hosts.file names, and makes a certificate for them that this JVM then trusts.
 * Routes are matched by path prefix, longest first; Routes lists who adds them.
 */
public final class StubServer {
    /** Set while a server runs in this JVM, whichever class loader started it. */
    public static final String RUNNING_PROPERTY = "stubserver.address";
    private static final String PASSWORD = "stubserver";

    private static final Map<String, Route> routes = new TreeMap<>((a, b) -> b.length() != a.length() ? b.length() - a.length() : a.compareTo(b));
    private static final Set<String> hosts = new LinkedHashSet<>();
    private static HttpServer http;
    private static HttpsServer https;

    private StubServer() {
    }

    /** A handler for the requests under one path prefix. */
    public interface Route {
        void handle(Exchange exchange) throws Exception;
    }

    /** Adds the host names a part's client code calls. */
    public static synchronized void hosts(String... names) {
        for (String name : names) hosts.add(name);
    }

    /** Adds a route for every path that starts with prefix. */
    public static synchronized void route(String prefix, Route route) {
        routes.put(prefix, route);
    }

    /** A JSON data file of the server's, from stubserver/data beside these classes. */
    public static JsonElement data(String name) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("data/" + name)) {
            if (in == null) throw new IOException("no data file " + name);
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /**
     * Starts the server once per JVM and returns its address; a second call, from this or
     * another class loader, returns the running one's.
     */
    public static synchronized String start() throws IOException {
        String running = System.getProperty(RUNNING_PROPERTY);
        if (running != null) return running;
        Routes.addAll();
        File dir = Files.createTempDirectory("stubserver").toFile();
        SSLContext tls = makeCertificate(dir);
        Random random = new Random();
        for (int attempt = 0; ; attempt++) {
            // 127.0.0.0/8 is all loopback: each JVM takes an address of its own, so several test
            // runs on one machine can all hold ports 80 and 443.
            InetAddress address = InetAddress.getByAddress(new byte[]{127, (byte) (1 + random.nextInt(254)), (byte) random.nextInt(256), (byte) (1 + random.nextInt(254))});
            try {
                http = HttpServer.create(new InetSocketAddress(address, 80), 64);
                https = HttpsServer.create(new InetSocketAddress(address, 443), 64);
                break;
            } catch (BindException e) {
                if (http != null) http.stop(0);
                http = null;
                if (attempt > 20) throw e;
            }
        }
        // JSSE sets up its curve tables on first use, from the providers present then: do it now,
        // before Robolectric puts Conscrypt first, whose EC parameters JSSE can't use.
        tls.createSSLEngine();
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        for (HttpServer server : new HttpServer[]{http, https}) {
            server.createContext("/", StubServer::dispatch);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stubserver");
                t.setDaemon(true);
                return t;
            }));
            server.start();
        }
        String address = http.getAddress().getAddress().getHostAddress();
        writeHostsFile(address);
        System.setProperty(RUNNING_PROPERTY, address);
        return address;
    }

    public static synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        https.stop(0);
        http = null;
        https = null;
        System.clearProperty(RUNNING_PROPERTY);
    }

    private static void dispatch(HttpExchange raw) throws IOException {
        Exchange exchange = new Exchange(raw);
        try {
            Route route = null;
            synchronized (StubServer.class) {
                for (Map.Entry<String, Route> e : routes.entrySet())
                    if (exchange.path().startsWith(e.getKey())) {
                        route = e.getValue();
                        break;
                    }
            }
            if (route == null) exchange.send(404, "text/plain", ("no route for " + exchange.path()).getBytes(StandardCharsets.UTF_8));
            else route.handle(exchange);
        } catch (Exception e) {
            exchange.send(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            raw.close();
        }
    }

    private static void writeHostsFile(String address) throws IOException {
        String file = System.getProperty("jdk.net.hosts.file");
        if (file == null) {
            System.err.println("stubserver: -Djdk.net.hosts.file is not set, so no host name reaches " + address);
            return;
        }
        StringBuilder sb = new StringBuilder("127.0.0.1 localhost\n");
        for (String host : hosts) sb.append(address).append(' ').append(host).append('\n');
        File f = new File(file);
        if (f.getParentFile() != null) f.getParentFile().mkdirs();
        Files.write(f.toPath(), sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Makes a key and certificate for all the hosts with the JDK's keytool, serves TLS with them,
     * and makes this JVM's default trust store the one that holds that certificate.
     */
    private static SSLContext makeCertificate(File dir) throws IOException {
        File keys = new File(dir, "server.p12"), trust = new File(dir, "trust.p12");
        StringBuilder san = new StringBuilder("SAN=dns:localhost");
        for (String host : hosts) san.append(",dns:").append(host);
        List<String> cmd = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "stubserver", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=stubserver", "-ext", san.toString(), "-storetype", "PKCS12",
                "-keystore", keys.getPath(), "-storepass", PASSWORD, "-keypass", PASSWORD));
        try {
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() != 0) throw new IOException("keytool failed: " + out);
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(keys)) {
                keyStore.load(in, PASSWORD.toCharArray());
            }
            KeyStore trustStore = KeyStore.getInstance("PKCS12");
            trustStore.load(null, null);
            trustStore.setCertificateEntry("stubserver", keyStore.getCertificate("stubserver"));
            try (FileOutputStream trustOut = new FileOutputStream(trust)) {
                trustStore.store(trustOut, PASSWORD.toCharArray());
            }
            System.setProperty("javax.net.ssl.trustStore", trust.getAbsolutePath());
            System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, PASSWORD.toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(kmf.getKeyManagers(), null, null);
            return context;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }
}

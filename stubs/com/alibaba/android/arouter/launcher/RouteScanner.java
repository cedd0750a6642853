// 替身：ARouter（com.alibaba.android.arouter）。真包靠扫描 dex 找路由，JVM 上没有 dex；这里改读应用的 .class 文件。
// @Route 是 CLASS 保留，路径从类文件的 RuntimeInvisibleAnnotations 属性中读出。
package com.alibaba.android.arouter.launcher;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

final class RouteScanner {
    private static final String ROUTE = "Lcom/alibaba/android/arouter/facade/annotation/Route;";
    private static final Map<Path, Map<String, String>> CACHE = new HashMap<>();

    private RouteScanner() {
    }

    /** 路径 -> 类名，扫描 appClass 及其父类所在的目录或 jar */
    static synchronized Map<String, String> scan(Class<?> appClass) {
        // Only the code sources of the application class and its superclasses are scanned, so
        // routed classes in other jars or directories are never found; the library scans every dex
        // file of the installed app.
        Set<Path> roots = new LinkedHashSet<>();
        for (Class<?> c = appClass; c != null; c = c.getSuperclass()) {
            String name = c.getName();
            if (name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.")) break;
            Path root = rootOf(c);
            if (root != null) roots.add(root);
        }
        Map<String, String> routes = new LinkedHashMap<>();
        for (Path root : roots) {
            Map<String, String> found = CACHE.get(root);
            if (found == null) {
                found = scanRoot(root);
                CACHE.put(root, found);
            }
            routes.putAll(found);
        }
        return routes;
    }

    private static Path rootOf(Class<?> c) {
        String name = c.getName();
        URL url = c.getResource(name.substring(name.lastIndexOf('.') + 1) + ".class");
        if (url == null) return null;
        try {
            String s = url.toString();
            if (s.startsWith("jar:")) return Paths.get(new URI(s.substring(4, s.indexOf("!/"))));
            if (!s.startsWith("file:")) return null;
            Path p = Paths.get(url.toURI());
            for (int i = name.split("\\.").length; i > 0; i--) p = p.getParent();
            return p;
        } catch (Exception e) {
            Log.w("ARouter", "cannot locate the classes of " + name, e);
            return null;
        }
    }

    private static Map<String, String> scanRoot(Path root) {
        Map<String, String> routes = new LinkedHashMap<>();
        try {
            if (Files.isDirectory(root)) {
                try (Stream<Path> files = Files.walk(root)) {
                    for (Path f : (Iterable<Path>) files::iterator) {
                        if (f.toString().endsWith(".class")) add(routes, Files.readAllBytes(f));
                    }
                }
            } else {
                try (JarFile jar = new JarFile(root.toFile())) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        JarEntry entry = e.nextElement();
                        if (!entry.getName().endsWith(".class")) continue;
                        try (InputStream in = jar.getInputStream(entry)) {
                            add(routes, in.readAllBytes());
                        }
                    }
                }
            }
        } catch (IOException e) {
            Log.w("ARouter", "cannot read classes under " + root, e);
        }
        return routes;
    }

    private static void add(Map<String, String> routes, byte[] classFile) throws IOException {
        String[] route = readRoute(classFile);
        if (route == null) return;
        String old = routes.put(route[1], route[0]);
        if (old != null && !old.equals(route[0])) Log.w("ARouter", "path " + route[1] + " of " + old + " taken by " + route[0]);
    }

    /** 带 @Route 的类文件返回 {类名, 路由路径}，否则 null */
    static String[] readRoute(byte[] classFile) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(classFile));
        if (in.readInt() != 0xCAFEBABE) return null;
        in.skipBytes(4);
        int count = in.readUnsignedShort();
        String[] utf8 = new String[count];
        int[] classNames = new int[count];
        boolean mentionsRoute = false;
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            switch (tag) {
                case 1: utf8[i] = in.readUTF(); mentionsRoute |= ROUTE.equals(utf8[i]); break;
                case 7: classNames[i] = in.readUnsignedShort(); break;
                case 8: case 16: case 19: case 20: in.skipBytes(2); break;
                case 15: in.skipBytes(3); break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: in.skipBytes(4); break;
                case 5: case 6: in.skipBytes(8); i++; break;
                default: return null;
            }
        }
        if (!mentionsRoute) return null;
        in.skipBytes(2);
        int thisClass = in.readUnsignedShort();
        in.skipBytes(2);
        in.skipBytes(2 * in.readUnsignedShort());
        skipMembers(in);
        skipMembers(in);
        String path = null;
        for (int a = in.readUnsignedShort(); a > 0; a--) {
            String attribute = utf8[in.readUnsignedShort()];
            int length = in.readInt();
            if (!"RuntimeInvisibleAnnotations".equals(attribute) && !"RuntimeVisibleAnnotations".equals(attribute)) {
                in.skipBytes(length);
                continue;
            }
            for (int n = in.readUnsignedShort(); n > 0; n--) {
                boolean isRoute = ROUTE.equals(utf8[in.readUnsignedShort()]);
                for (int p = in.readUnsignedShort(); p > 0; p--) {
                    String element = utf8[in.readUnsignedShort()];
                    int tag = in.readUnsignedByte();
                    // Only the path element is read; group, priority and the other @Route elements
                    // are skipped.
                    if (isRoute && tag == 's' && "path".equals(element)) path = utf8[in.readUnsignedShort()];
                    else skipValue(in, tag);
                }
            }
        }
        return path == null ? null : new String[]{utf8[classNames[thisClass]].replace('/', '.'), path};
    }

    private static void skipMembers(DataInputStream in) throws IOException {
        for (int m = in.readUnsignedShort(); m > 0; m--) {
            in.skipBytes(6);
            for (int a = in.readUnsignedShort(); a > 0; a--) {
                in.skipBytes(2);
                in.skipBytes(in.readInt());
            }
        }
    }

    private static void skipValue(DataInputStream in, int tag) throws IOException {
        switch (tag) {
            case 'e': in.skipBytes(4); break;
            case '@':
                in.skipBytes(2);
                for (int p = in.readUnsignedShort(); p > 0; p--) {
                    in.skipBytes(2);
                    skipValue(in, in.readUnsignedByte());
                }
                break;
            case '[':
                for (int n = in.readUnsignedShort(); n > 0; n--) skipValue(in, in.readUnsignedByte());
                break;
            default: in.skipBytes(2); // B C D F I J S Z s c：一个常量池索引
        }
    }
}

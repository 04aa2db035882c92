/*
 * Tests ProjectBuilder.main on a small project built in a temporary folder, passing the project
 * root and a mode. Before each test, a tree is written with info.json, files of several suffixes
 * and the .git, .idea and output folders. The "documents" mode should mirror folders and .lua
 * files into output/documents and drop copies whose source is gone. The "deploy" mode should
 * produce a single zip named from info.json. An unknown mode should create no output at all.
 */
package com.bririmex.builder;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.commons.io.FileUtils;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ProjectBuilderTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File root;

    @Before
    public void makeProject() throws Exception {
        root = tmp.getRoot();
        // Name "demo" and version "1.0" are what the deploy test expects to see joined as
        // demo_1.0.
        write("info.json", "{\"name\":\"demo\",\"version\":\"1.0\"}");
        // Each file holds its own path as text; the mix of suffixes and hidden or output folders
        // shows which paths each mode leaves out.
        for (String f : new String[]{"main.lua", "old.lua", "src/sub/a.lua", "src/c.cfg", "img/i.png", "README.md",
                "notes.txt", "src/x.java", ".git/HEAD.lua", ".idea/w.lua", "output/stale.lua"}) {
            write(f, f);
        }
    }

    private void write(String name, String text) throws Exception {
        FileUtils.writeStringToFile(new File(root, name), text, StandardCharsets.UTF_8);
    }

    private void build(String mode) throws Exception {
        ProjectBuilder.main(new String[]{root.getPath(), mode});
    }

    @Test
    public void documentsCopiesFoldersAndLuaOnlyAndDropsRemovedFiles() throws Exception {
        build("documents");
        File docs = new File(root, "output/documents");
        assertTrue(new File(docs, "main.lua").isFile());
        assertTrue(new File(docs, "src/sub/a.lua").isFile());
        assertTrue(new File(docs, "img").isDirectory());
        // Folders are mirrored even when empty of .lua, but other suffixes and the .git, .idea and
        // output folders are not.
        for (String gone : new String[]{"src/c.cfg", "img/i.png", "info.json", "README.md", ".git", ".idea", "output"}) {
            assertFalse(gone, new File(docs, gone).exists());
        }
        assertTrue(new File(docs, "old.lua").isFile());

        // Rebuilding after deleting a source file shows that stale copies are removed while the
        // others stay.
        new File(root, "old.lua").delete();
        build("documents");
        assertFalse(new File(docs, "old.lua").exists());
        assertTrue(new File(docs, "main.lua").isFile());
    }

    @Test
    public void deployZipsListedSuffixesUnderNameAndVersion() throws Exception {
        build("deploy");
        File deploy = new File(root, "output/deploy");
        assertArrayEquals(new String[]{"demo_1.0.zip"}, deploy.list());

        List<String> files = new ArrayList<>();
        try (ZipFile zip = new ZipFile(new File(deploy, "demo_1.0.zip"))) {
            for (ZipEntry e : java.util.Collections.list(zip.entries())) {
                // Every entry must sit under a demo_1.0/ folder inside the zip.
                assertTrue(e.getName(), e.getName().startsWith("demo_1.0/"));
                if (!e.isDirectory()) {
                    files.add(e.getName().substring("demo_1.0/".length()));
                }
            }
        }
        // Entry order in the zip is not checked, so the names are sorted before comparing.
        files.sort(null);
        // The .java file and everything under .git, .idea and output are left out of the zip.
        assertEquals(List.of("README.md", "img/i.png", "info.json", "main.lua", "notes.txt", "old.lua",
                "src/c.cfg", "src/sub/a.lua"), files);
    }

    @Test
    public void wrongModeBuildsNothing() throws Exception {
        // makeProject creates output/stale.lua, so the folder is removed first; otherwise its
        // absence afterwards would prove nothing.
        FileUtils.deleteDirectory(new File(root, "output"));
        build("publish");
        assertFalse(new File(root, "output").exists());
    }
}

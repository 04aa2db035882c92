/*
 * Imports rows from a tab-separated temp file, fills a TextBlock template for each row, and checks
 * the text that generateText puts on the system clipboard. This needs a real clipboard, so it
 * cannot pass headless.
 */
package com.bririmex.textprocess;

import static org.junit.Assert.*;

import com.bririmex.textprocess.entity.TextBlock;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TextProcessTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private EveItemImporter importer(String text) throws Exception {
        File file = tmp.newFile();
        Files.writeString(file.toPath(), text);
        return new EveItemImporter(file);
    }

    @Test
    public void rowsAreGeneratedAndCopiedToClipboard() throws Exception {
        // Only the lines with both an id and a name (34 and 35) are expected in the output; the
        // line without an id, the id-only line and the blank line are dropped.
        TextBlock tb = new TextBlock("type/%s:%s/%s",
                importer("34\tTritanium\n\tNo id\n36\n35\tPyerite\n\n").importAsList());

        TextProcess.generateText(tb);

        // Each row is id, name, then the template filled once with buy/max and once with sell/min,
        // tab-separated and ended with CRLF.
        assertEquals("34\tTritanium\ttype/34:buy/max\ttype/34:sell/min\r\n"
                        + "35\tPyerite\ttype/35:buy/max\ttype/35:sell/min\r\n",
                Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
        assertTrue(tb.getMaterial().isEmpty());
    }
}

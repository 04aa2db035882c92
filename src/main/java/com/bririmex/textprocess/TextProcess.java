/*
 * Turns a tab-separated list of item ids and names into spreadsheet rows and puts them on the
 * system clipboard. main loads the list through EveItemImporter into a queue and pairs it in a
 * TextBlock with a format template. generateText then drains that queue, writing each item's id,
 * its name and two formulas filled from the template, prints every row and copies the joined text
 * at the end.
 */
package com.bririmex.textprocess;

import com.bririmex.textprocess.entity.EveItem;
import com.bririmex.textprocess.entity.TextBlock;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.io.File;
import java.util.ArrayDeque;
import java.util.Queue;

public class TextProcess {

    public static void main(String[] args) {

        Queue<EveItem> dataQueue = new ArrayDeque<EveItem>();

        EveItemImporter importer = new EveItemImporter(

                new File("C:/Users/Administrator/Desktop/import.txt")
        );

        dataQueue = importer.importAsList();

        // The template takes three values in order: the item id, the order side and the aggregate,
        // which are filled as buy/max and sell/min below.
        TextBlock tb = new TextBlock("=FILTERXML(WEBSERVICE(\"https://www.ceve-market.org/api/market/region/10000002/type/%s.xml\"),\"//cevemarket/%s/%s\")",dataQueue);

        generateText(tb);

    }


    public static void generateText(TextBlock textBlock){

        EveItem item = null;
        StringBuffer output = new StringBuffer();

        // poll removes each item, so the queue is empty afterwards; the cast is needed because
        // TextBlock holds a wildcard queue.
        while((item = (EveItem)textBlock.getMaterial().poll()) != null){

            if(item.getItemId().equals("") || item.getItemName().equals("")){
                continue;
            }

            StringBuffer sb = new StringBuffer();
            sb.append(item.getItemId());
            sb.append("\t");
            sb.append(item.getItemName());
            sb.append("\t");
            sb.append(String.format(textBlock.getContent(),item.getItemId(),"buy","max"));
            sb.append("\t");
            sb.append(String.format(textBlock.getContent(),item.getItemId(),"sell","min"));

            // Tabs split each row into cells and CRLF ends it, so pasting into a spreadsheet fills
            // four columns per item.
            output.append(sb.toString() + "\r\n");

            System.out.println(sb.toString());
        }

        setClipboardString(output.toString());
        System.out.println("\ufffd\ufffd\u7039\u7470\u51e1\u6d7c\ufffd\u6748\ufffd\ufffd\u626e\ufffd\u7490\u5b58\ufffd\ufffd");

    }

    /**
     * 将字符串复制到剪切板。
     */
    public static void setClipboardString(String text) {
        // 获得系统剪贴板
        Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
        // 封装文本内容
        Transferable trans = new StringSelection(text);
        // 把文本内容设置到系统剪贴板
        clipboard.setContents(trans, null);
    }




}

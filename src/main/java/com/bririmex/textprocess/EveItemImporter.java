package com.bririmex.textprocess;

import com.bririmex.textprocess.entity.EveItem;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Queue;

/**
 * Reads a text file in which each line holds an item id and an item name, separated by a tab.
 */
public class EveItemImporter {

    //导入的文件
    private File importFile = null;


    public EveItemImporter(File file){

        importFile = file;
    }


    /**
     * 将制表符分割的数据 转换为 列表
     * @return 队列
     */
    public Queue<EveItem> importAsList(){


        try {

            // The file is read as UTF-8. A line with fewer than two tab-separated fields,
            // including an empty line, gets an empty name, so TextProcess skips its row.
            List<String> inFile = Files.readAllLines(importFile.toPath());
            Queue<EveItem> itemList = new ArrayDeque<>();

            for(String line : inFile){

                String[] split = line.split("\t");
                EveItem item = new EveItem(split[0],split.length > 1 ? split[1] : "");
                itemList.add(item);

            }


            return itemList;
        }catch (Exception e){
            e.printStackTrace();
            System.out.println("\ufffd\ufffd\u6d60\u8dfa\ufffd\u714e\ufffd\u30e5\u3051\u7490\ufffd!");
        }

        // Any failure returns null, not an empty queue.
        return null;
    }



}

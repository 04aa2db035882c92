package com.bririmex.textprocess.entity;

/**
 * 导入文件中的一行: 物品编号与物品名称
 */
public class EveItem {

    public EveItem(String itemId,String itemName){

        this.itemId = itemId;
        this.itemName = itemName;
    }

    //物品编号
    private String itemId;

    //物品名称
    private String itemName;

    /**
     * @return the itemId
     */
    public String getItemId() {
        return itemId;
    }

    /**
     * @return the itemName
     */
    public String getItemName() {
        return itemName;
    }
}

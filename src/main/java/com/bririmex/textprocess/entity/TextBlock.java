package com.bririmex.textprocess.entity;

import java.util.Queue;

/**
 * TextProcess 主要文本处理模块
 */
public class TextBlock {

    /**
     * content is a String.format template. material is the queue that TextProcess.generateText
     * drains, so one block can be rendered only once.
     */
    public TextBlock(String content,Queue<?> material){

        this.content = content;
        this.material = material;
    }

    private String content = null;
    private Queue<?> material = null;


    /**
     * @return the content
     */
    public String getContent() {
        return content;
    }

    /**
     * @param content the content to set
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * @return the material
     */
    public Queue<?> getMaterial() {
        return material;
    }

    /**
     * @param material the material to set
     */
    public void setMaterial(Queue<?> material) {
        this.material = material;
    }
}

package com.bririmex.builder.entity;

/**
 * 工程信息, 由 info.json 读入
 */
public class InfoFile {

    //工程名称
    private String name;

    //工程版本
    private String version;

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @return the version
     */
    public String getVersion() {
        return version;
    }
}

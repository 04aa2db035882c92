package com.bririmex.textprocess.entity;

/**
 * Holds a function's name and its content both after and before processing. Setters store values
 * as given, without checks.
 */
public class LuaFunction {

    //方法名
    private String functionName;

    //方法内容
    private String functionProperty;

    //处理之前的方法内容
    private String functionOriginProperty;

    /**
     * @return the functionName
     */
    public String getFunctionName() {
        return functionName;
    }

    /**
     * @param functionName the functionName to set
     */
    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    /**
     * @return the functionProperty
     */
    public String getFunctionProperty() {
        return functionProperty;
    }

    /**
     * @param functionProperty the functionProperty to set
     */
    public void setFunctionProperty(String functionProperty) {
        this.functionProperty = functionProperty;
    }

    /**
     * @return the functionOriginProperty
     */
    public String getFunctionOriginProperty() {
        return functionOriginProperty;
    }

    /**
     * @param functionOriginProperty the functionOriginProperty to set
     */
    public void setFunctionOriginProperty(String functionOriginProperty) {
        this.functionOriginProperty = functionOriginProperty;
    }
}

/*
 * Builds a project from a source folder given as the first argument, in one of two modes named by
 * the second. The documents mode copies the folder tree with only its .lua files into
 * output/documents. The deploy mode copies a wider set of file types into a nested folder under
 * output/deploy and packs that folder into a zip. Both modes first read info.json from the source
 * folder for the project name and version, clear their previous output, copy through a suffix
 * filter and then delete the copied .idea, .git and output folders.
 */
package com.bririmex.builder;

import com.google.gson.Gson;
import com.bririmex.builder.entity.InfoFile;

import java.io.File;
import java.io.IOException;
import java.nio.file.StandardCopyOption;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.FileFilterUtils;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.zeroturnaround.zip.ZipUtil;

/**
 * @description: 工程构建工具.该工具用于将工程的关键文件分离到目标文件夹
 */
public class ProjectBuilder {


    /**
     * Expects args[0] as the project folder path and args[1] as the build mode; any further
     * arguments are ignored.
     */
    public static void main(String[] args) throws IOException{

        //如果args为空,或者参数数量小于2.这个时候输出错误
        if(args == null | args.length < 2){

            System.out.println("构建失败,参数错误.");
            return;
        }

        //如果args阵列第一个元素为空,
        if(args[0] == null){

            System.out.println("构建失败,源文件为空.");
            return ;

        }

        //方法开始定义

        File targetParent = null;
        File targetFolder = null;
        File target = null;

        //文件源目录
        File source = null;

        String info = null;
        IOFileFilter filter = null;


        //构建类型
        if(args[1] == null){
            return;
        }
        // These empty branches only check that the mode is known; the work for each mode is done
        // further down, once info.json has been read.
        if(args[1].equals("documents")){

        }else if(args[1].equals("deploy")){

        }else {
            System.out.println("错误的构建参数 可选documents deploy");
            return;
        }


        Long start = System.currentTimeMillis();
        Gson gson = new Gson();

        //初始化变量
        source = new File(args[0]);
        // A missing or unreadable info.json throws IOException out of main before any output is
        // deleted.
        info = FileUtils.readFileToString( new File(source, "info.json"), "UTF-8");
        InfoFile infoFile = gson.fromJson(info, InfoFile.class);

        //提示输入信息
        System.out.println("开始构建工程");
        System.out.println("工程名称:" + infoFile.getName());
        System.out.println("工程版本:" + infoFile.getVersion());

        //判断构建文档或部署
        if(args[1].equals("documents")){

            //定义长输出路径
            target = new File(args[0] + "/output/documents");

            //试着删除输出文件夹
            try{
                FileUtils.deleteDirectory(target);
            }catch (Exception exc){}

            //文件过滤
            filter = FileFilterUtils.and(
                    FileFilterUtils.directoryFileFilter())
                    .or(
                        FileFilterUtils.suffixFileFilter("lua")
                    );

            // The filter accepts every directory so that the copy recurses, which also copies
            // .idea, .git and the output folder itself; those copies are removed right after.
            FileUtils.copyDirectory(source, target, filter);
            FileUtils.deleteDirectory(new File(target, "/.idea"));
            FileUtils.deleteDirectory(new File(target, "/.git"));
            FileUtils.deleteDirectory(new File(target, "/output"));
            System.out.println("工程文档构建完成.");
        }


        if(args[1].equals("deploy")){

            //试着删除输出文件夹
            targetFolder = new File(args[0]+"/output/deploy/");
            // With name demo and version 1.0 the files land in output/deploy/demo_1.0/demo_1.0, so
            // the archive built from the outer folder keeps a demo_1.0 top-level folder inside it.
            target = new File(
                    args[0]
                    +"/output/deploy/"
                    +infoFile.getName()+"_"+infoFile.getVersion()
                    +"/"
                    +infoFile.getName()+"_"+infoFile.getVersion());
            targetParent = new File(args[0]+"/output/deploy/"+infoFile.getName()+"_"+infoFile.getVersion());

            try{
                // The whole deploy folder is cleared, which also removes archives of earlier
                // versions; errors raised here are ignored and the build goes on.
                FileUtils.deleteDirectory(targetFolder);
            } catch (Exception exc){  }

            //文件过滤
            filter = FileFilterUtils.and(
                    FileFilterUtils.directoryFileFilter())
                    .or(
                        FileFilterUtils.suffixFileFilter("lua")
                    )
                    .or(
                        FileFilterUtils.suffixFileFilter("png")
                    )
                    .or(
                        FileFilterUtils.suffixFileFilter("md")
                    )
                    .or(
                        FileFilterUtils.suffixFileFilter("cfg")
                    )
                    .or(
                        FileFilterUtils.suffixFileFilter("json")
                    )
                    .or(
                        FileFilterUtils.suffixFileFilter("txt")
                    );


            FileUtils.copyDirectory(source, target, filter);

            FileUtils.deleteDirectory(new File(target, "/.idea"));
            FileUtils.deleteDirectory(new File(target, "/.git"));
            FileUtils.deleteDirectory(new File(target, "/output"));
            System.out.println("工程迁移完成");

            //打包工程
            ZipUtil.unexplode(targetParent);
            // unexplode replaces the outer folder with a zip file under the same name, so this
            // rename only adds the .zip suffix, giving output/deploy/demo_1.0.zip in the example
            // above.
            FileUtils.moveFile(targetParent, new File(targetParent.getAbsolutePath()+".zip"), StandardCopyOption.REPLACE_EXISTING);
            System.out.println("工程已打包");

        }

        Long end = System.currentTimeMillis();
        System.out.println("工程构建完成:"+(end-start)+"ms");
    }



}

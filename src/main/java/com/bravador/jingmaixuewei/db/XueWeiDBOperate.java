/*
 * Stores and reads acupoint data as a three-level tree through LitePal behind a lazily created
 * singleton: body parts, their points (XueWeiDetail) and each point's order entries. Parts load
 * all at once with associations. Details and orders are reached by the parent's id: each lookup
 * fetches that parent eagerly and returns its child list.
 */
package com.bravador.jingmaixuewei.db;

import com.bravador.jingmaixuewei.bean.XueWeiDetail;
import com.bravador.jingmaixuewei.bean.XueWeiOrder;
import com.bravador.jingmaixuewei.bean.XueWeiPart;

import java.util.List;

import org.litepal.LitePal;
import org.litepal.tablemanager.Connector;

/**
 * 数据库操作数据
 */

public class XueWeiDBOperate {
    private static XueWeiDBOperate xueWeiDBOperate;

    /**
     * Opening the database here creates the LitePal tables before the first save or query.
     */
    private XueWeiDBOperate()
    {
        Connector.getDatabase();
    }

    public static synchronized XueWeiDBOperate getInstance()
    {
        if (xueWeiDBOperate == null)
        {
            xueWeiDBOperate = new XueWeiDBOperate();
        }
        return xueWeiDBOperate;
    }


    public boolean saveXueWeiPartManage(List<XueWeiPart> list)
    {
        return LitePal.saveAll(list);
    }

    public boolean saveXueWeiDetailManage(List<XueWeiDetail> list)
    {
        return LitePal.saveAll(list);
    }

    public boolean saveXueWeiOrderManage(List<XueWeiOrder> xueWeiOrder)
    {
        return LitePal.saveAll(xueWeiOrder);
    }

    public List<XueWeiPart> loadXueWeiPartManages()
    {
        // The true flag also loads each part's associated rows, not just the part's own columns.
        return LitePal.findAll(XueWeiPart.class,true);
    }

    public List<XueWeiDetail> loadXueWeiDetailManages(int xueWeiPartId)
    {
        XueWeiPart part = LitePal.find(XueWeiPart.class,xueWeiPartId,true);
        return part.getXueWeiDetailList();
    }

    public List<XueWeiOrder> loadXueWeiOrderManages(int detailId)
    {
        XueWeiDetail xueWeiDetailManage = LitePal.find(XueWeiDetail.class,detailId,true);
        return xueWeiDetailManage.getXueWeiOrderList();
    }

    public List<XueWeiDetail> searchXueWei(String keyWord)
    {
        if(!LitePal.isExist(XueWeiDetail.class))
        {
            return null;
        }
        // Gives null when no XueWeiDetail row exists; otherwise any point whose name contains
        // keyWord, e.g. "谷" matches via "%谷%".
        return LitePal.where("xueWeiName like ?"  , "%" + keyWord + "%").find(XueWeiDetail.class);
    }

    public int queryXueWeiPartManage(String partName)
    {
        return LitePal.where("part = ?",partName).count(XueWeiPart.class);
    }
}

/*
 * Turns list and album responses into the ResListResponse shape that BaseResLoader caches. List
 * responses are converted by a Gson round trip, album responses by copying fields by hand.
 */
package app.res.loader;

import com.dr.iptv.msg.res.album.AlbumResListResponse;
import com.dr.iptv.msg.res.list.ListResponse;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.vo.AlbumResVo;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;
import com.google.gson.Gson;

import java.util.ArrayList;

public class ResponseConverter {

    public static ResListResponse convertListResponse(ListResponse listResponse) {
        if (null == listResponse) {
            return null;
        }
        Gson gson = new Gson();
        // Serializes to JSON and parses it back as ResListResponse, so fields carry over only
        // where their JSON names match; Gson skips names the target lacks.
        String json = gson.toJson(listResponse, ListResponse.class);
        return gson.fromJson(json, ResListResponse.class);
    }

    public static ResListResponse convertAlbumResponse(AlbumResListResponse albumResponse) {
        // Returns null for a null response or for a missing or empty page list, which the loader
        // then reports as no data.
        if (null == albumResponse || null == albumResponse.getPb()
                || null == albumResponse.getPb().getDataList() || albumResponse.getPb().getDataList().size() == 0) {
            return null;
        }
        // Only total count, total page, cur and page size are copied; start and the first,
        // previous, next and last fields keep the new PageBean's defaults.
        PageBean<ResVo> pb = new PageBean<>();
        pb.setTotalCount(albumResponse.getPb().getTotalCount());
        pb.setTotalPage(albumResponse.getPb().getTotalPage());
        pb.setCur(albumResponse.getPb().getCur());
        pb.setPageSize(albumResponse.getPb().getPageSize());
        pb.setDataList(new ArrayList<ResVo>());

        for (int i = 0; i < albumResponse.getPb().getDataList().size(); i++) {
            AlbumResVo resVo = albumResponse.getPb().getDataList().get(i);
            // Each album item becomes a new ResVo carrying its code, name, artist name, image,
            // album code, sort and flag.
            final ResVo res = new ResVo();
            res.setCode(resVo.getCode());
            res.setName(resVo.getName());
            res.setArtistName(resVo.getArtistName());
            res.setImage(resVo.getImage());
            res.setAlbumCode(resVo.getAlbumCode());
            res.setSort(resVo.getSort());
            res.setFlag(resVo.getFlag());
            pb.getDataList().add(res);
        }
        ResListResponse resListResponse = new ResListResponse();
        resListResponse.setPb(pb);
        resListResponse.setCode(albumResponse.getCode());
        resListResponse.setStreamNo(albumResponse.getStreamNo());
        resListResponse.setText(albumResponse.getText());
        resListResponse.setB(albumResponse.getB());
        return resListResponse;
    }
}

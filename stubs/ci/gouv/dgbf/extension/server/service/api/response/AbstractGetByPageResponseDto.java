/* Stand-in for the maker's shared library ci.gouv.dgbf.extension, which cannot be had here: only the members that this project calls. */
package ci.gouv.dgbf.extension.server.service.api.response;

import jakarta.json.bind.annotation.JsonbProperty;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/* The page's data is held by each subclass, under its own JSON name. */
@Getter @Setter
public abstract class AbstractGetByPageResponseDto<T> {

	@JsonbProperty("nombreTotal") private Long totalCount;

	public abstract List<T> getDatas();

	public abstract void setDatas(List<T> datas);
}

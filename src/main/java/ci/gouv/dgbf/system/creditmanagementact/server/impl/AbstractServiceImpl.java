/*
 * Each service keeps its DTOs in a map keyed by identifier and answers reads, paging, deletion and
 * saving as JAX-RS responses. A subclass passes a display name for error messages and a supplier
 * of empty page DTOs. It can narrow listings by overriding getPredicate, which both getMany and
 * getOne apply through list. Saving stamps the audit fields first, then either stores the DTO
 * under a random UUID or only answers its existing identifier. Failures are thrown as
 * WebApplicationException carrying a chosen status and a plain-text UTF-8 message.
 */
package ci.gouv.dgbf.system.creditmanagementact.server.impl;

import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableAuditableDto;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractAuditedRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.AbstractGetByPageResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.CreateResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.time.LocalDateTime;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Collectors;

/* What the services share: their data, kept in memory in the order of creation, its reading and deletion, the audit and the error answers. */
public abstract class AbstractServiceImpl<DTO extends AbstractIdentifiableAuditableDto> {

	/**
	 * The synchronized wrapper guards single calls such as get, put and remove, but not iteration
	 * over its views, so list takes the map's lock itself.
	 */
	private final Map<String, DTO> dtos = Collections.synchronizedMap(new LinkedHashMap<>());
	private final String name;
	private final Supplier<? extends AbstractGetByPageResponseDto<DTO>> pageSupplier;

	protected AbstractServiceImpl(String name, Supplier<? extends AbstractGetByPageResponseDto<DTO>> pageSupplier) {
		this.name = name;
		this.pageSupplier = pageSupplier;
	}

	public Response getMany(GetManyRequestDto request) {
		List<DTO> list = list(request.getFilter());
		// Both bounds are clamped to the number of matches. For example, with 5 matches,
		// firstIndex 3 and size 10 give first 3 and last min(13, 5) = 5, so entries 3 and 4. A
		// firstIndex of 9 gives first 5 and last 5, an empty page. A null firstIndex starts at 0,
		// and a null size runs to the end.
		int first = request.getFirstIndex() == null ? 0 : Math.min(request.getFirstIndex(), list.size());
		int last = request.getSize() == null ? list.size() : Math.min(first + request.getSize(), list.size());
		AbstractGetByPageResponseDto<DTO> page = pageSupplier.get();
		page.setDatas(list.subList(first, last));
		// The total counts every match, not just the page, so a client can page through the
		// results.
		page.setTotalCount((long) list.size());
		return Response.ok(page).build();
	}

	public Response getOne(GetOneRequestDto request) {
		// This answers the first match in insertion order. With no match, the 404 message names
		// the kind of data but no identifier, because the lookup went through a filter.
		return list(request.getFilter()).stream().findFirst().map(dto -> Response.ok(dto).build())
				.orElseThrow(() -> error(Response.Status.NOT_FOUND, String.format("Aucun %s n'a été trouvé", name)));
	}

	public Response getByIdentifier(GetByIdentifierRequestDto request) {
		return Response.ok(get(request.getIdentifier())).build();
	}

	public Response delete(DeleteOneRequestDto request) {
		// remove answers null for an absent identifier, which becomes a 404 naming that
		// identifier.
		if (dtos.remove(request.getIdentifier()) == null)
			throw notFound(Response.Status.NOT_FOUND, name, request.getIdentifier());
		return Response.ok(new IdentifiableResponseDto(request.getIdentifier())).build();
	}

	public DTO find(String identifier) {
		// This answers null for an absent identifier, where get throws 404.
		// AbstractMovementServiceImpl relies on this, so that an unknown act becomes a 400 rather
		// than a 404.
		return dtos.get(identifier);
	}

	/* The criterion of getMany and getOne: none, unless the service reads one from the filter. */
	protected Predicate<DTO> getPredicate(FilterDto filter) {
		return dto -> true;
	}

	protected DTO get(String identifier) {
		DTO dto = find(identifier);
		if (dto == null)
			throw notFound(Response.Status.NOT_FOUND, name, identifier);
		return dto;
	}

	/* Audits the call, then keeps a new dto under a new identifier (201) or answers the identifier of a held one (200). */
	protected Response save(DTO dto, AbstractAuditedRequestJsonDto request, String operation) {
		dto.setAuditWho(request.getAuditWho());
		dto.setAuditWhat(operation);
		dto.setAuditWhen(LocalDateTime.now());
		// On the update paths in these services, the DTO came from the map through get and was
		// changed in place. It is not put again: the answer is 200 with its identifier.
		if (dto.getIdentifier() != null)
			return Response.ok(new IdentifiableResponseDto(dto.getIdentifier())).build();
		// A new DTO gets a random UUID and is stored under it, and the answer is 201 with that
		// identifier.
		dto.setIdentifier(UUID.randomUUID().toString());
		dtos.put(dto.getIdentifier(), dto);
		return Response.status(Response.Status.CREATED).entity(new CreateResponseDto(dto.getIdentifier())).build();
	}

	protected static WebApplicationException notFound(Response.Status status, String name, String identifier) {
		return error(status, String.format("Aucun %s n'a été trouvé avec l'identifiant %s", name, identifier));
	}

	protected static WebApplicationException error(Response.Status status, String message) {
		return new WebApplicationException(Response.status(status).entity(message).type(MediaType.TEXT_PLAIN_TYPE.withCharset("UTF-8")).build());
	}

	private List<DTO> list(FilterDto filter) {
		// The predicate is built before the lock is taken. The filtered copy lets getMany take a
		// subList and page it without holding the lock.
		Predicate<DTO> predicate = getPredicate(filter);
		synchronized (dtos) {
			return dtos.values().stream().filter(predicate).collect(Collectors.toList());
		}
	}
}
